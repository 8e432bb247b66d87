package unnamed;

public interface Rect {
}
