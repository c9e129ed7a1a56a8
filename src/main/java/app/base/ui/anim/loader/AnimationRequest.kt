package app.base.ui.anim.loader

/** A Lottie animation to load: its JSON asset [assetName] and the asset folder of its images, [imageFolder]. */
class AnimationRequest(
    val assetName: String,
    val imageFolder: String
)
