package app.news.config

import news.data.impl.CpuAdLoader

/** Holds the hot-news content loader, made on first use. */
class NewsApiHolder {
    val apiLazy: Lazy<CpuAdLoader> = lazy { CpuAdLoader.instance }
}
