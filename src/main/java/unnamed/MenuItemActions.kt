package unnamed

/**
 * The actions of the rpg mine page's menu rows (version, second and third row). The pages the
 * rows open are not in the tree, so these do nothing; the page runs its own action for the
 * version row.
 */
object MenuItemActions {

    @JvmField
    val VERSION_ITEM_ACTION = Runnable { }

    @JvmField
    val SECOND_ITEM_ACTION = Runnable { }

    @JvmField
    val THIRD_ITEM_ACTION = Runnable { }
}
