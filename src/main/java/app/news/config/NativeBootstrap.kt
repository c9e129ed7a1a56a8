package app.news.config

/**
 * The news feed page models' source handle (the models take one when made by their factories);
 * they read the registry and the news load manager themselves.
 */
class NativeBootstrap
