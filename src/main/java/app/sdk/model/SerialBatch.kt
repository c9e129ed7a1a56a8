package app.sdk.model

/**
 * The type registry's configuration, read with Gson from its (hidden) JSON text. The registry
 * reads no field of it.
 */
class SerialBatch
