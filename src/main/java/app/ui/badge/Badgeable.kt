package app.ui.badge

interface Badgeable {

    /**
     * 设置徽标
     * @param showBadge Boolean
     */
    fun setBadge(showBadge: Boolean)


    /**
     * 设置徽标
     * @param number Int
     */
    fun setBadge(number: Int)
}
