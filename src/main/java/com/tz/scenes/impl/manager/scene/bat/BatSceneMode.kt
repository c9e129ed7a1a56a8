package com.tz.scenes.impl.manager.scene.bat

import app.battery.SceneMode

/** The battery scenes' mode: the scene the battery trigger (BatDialogTrigger) opens. */
class BatSceneMode : SceneMode
