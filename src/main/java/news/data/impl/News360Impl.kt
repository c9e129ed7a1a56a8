package news.data.impl

/** The news backend's repository under the name the cache helpers use. */
typealias News360Impl = NewsRepository
