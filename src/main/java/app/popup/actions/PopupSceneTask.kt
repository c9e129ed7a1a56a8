package app.popup.actions

import com.tz.scenes.impl.ui.popup.ui.PopupScenesFragment

/** A task of a popup scene, run for its host page [fragment]. */
class PopupSceneTask(val fragment: PopupScenesFragment)
