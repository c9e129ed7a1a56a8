package app.battery

/**
 * The kind of out-of-app scene a trigger opens (a trigger's `scene`); each scene family, such as
 * the battery scenes' BatSceneMode, is one.
 */
interface SceneMode
