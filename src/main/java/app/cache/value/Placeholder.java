package app.cache.value;

public class Placeholder {
}
