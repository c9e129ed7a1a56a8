package app.model.record.parcel

/** The transformation a [app.data.function.RequestConfig] carries; callers only compare it. */
open class ParcelRecord
