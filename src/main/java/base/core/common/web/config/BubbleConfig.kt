package base.core.common.web.config

/** The web pages' config entries. */
class BubbleConfig {

    /** One entry of the page config; [version] is the text it gives the page (the web toolbar's title). */
    class Item(val version: String)
}
