package app.route.fragment

/** A video feed request (the host page and the tab entry) is the service holder the mappers take. */
typealias VideoRequest = ServiceHolder
