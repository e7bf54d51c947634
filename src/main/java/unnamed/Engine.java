package unnamed;

public interface Engine {
}
