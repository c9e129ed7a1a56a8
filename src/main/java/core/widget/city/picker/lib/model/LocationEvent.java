package core.widget.city.picker.lib.model;

/** Posted on the event bus when the location of the device is found: the city's name. */
public class LocationEvent {
    public String cityName;

    public LocationEvent(String cityName) {
        this.cityName = cityName;
    }
}
