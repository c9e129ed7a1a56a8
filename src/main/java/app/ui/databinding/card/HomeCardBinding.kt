package app.ui.databinding.card

/** The chat page's binding under the name HomeAnimationLambda casts it to. */
typealias HomeCardBinding = app.chat.main.home.databinding.CardBinding
