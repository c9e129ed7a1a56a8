package core.widget.city.picker.lib.model;

/** Posted on the event bus when the city picker closes. */
public class CityPickerClosedEvent {
}
