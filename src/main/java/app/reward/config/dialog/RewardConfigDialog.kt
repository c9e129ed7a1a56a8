package app.reward.config.dialog

import androidx.fragment.app.DialogFragment

/** The step reward page's dialog that its button shows; no file gives it content, so it shows empty. */
class RewardConfigDialog : DialogFragment()
