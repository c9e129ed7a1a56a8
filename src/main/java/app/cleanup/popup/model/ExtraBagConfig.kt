package app.cleanup.popup.model

/**
 * A step of the app-removed clean-up menu (AppRemovePopupScenes), made on the main thread. Its
 * caller uses none of its members, so it has none.
 */
class ExtraBagConfig
