package app.chat.home

import com.mc.cpyr.chat.ui.HomeFragment

/** The chat page whose red-ticket count [HomeAnimationLambda] animates. */
class HomeAnimationStarter(val fragment: HomeFragment)
