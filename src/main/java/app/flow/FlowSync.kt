package app.flow

/** The lock the scene-flow handlers take while they pick the page of a scene. */
object FlowSync {
    @JvmField
    val lock = Any()
}
