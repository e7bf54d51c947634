package unnamed;

public interface Engine {
    void destroy();
}
