package app.wallet.pay

import com.mc.cpyr.rpg.main.ui.wallet.WalletFragment

/** Holds the wallet page a tier click acts on ([WalletItemClickListener]). */
class WalletFragmentRef(val walletFragment: WalletFragment)
