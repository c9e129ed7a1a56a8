package app.cache.value;

public class Label {
    public String text;

    public Label(String text) {
        this.text = text;
    }
}
