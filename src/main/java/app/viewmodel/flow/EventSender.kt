package app.viewmodel.flow

/** A one-off event from a view model to its screen (e.g. a failed flow's error text), posted on [ViewModelBase.eventData]. */
class EventSender(val message: String?)
