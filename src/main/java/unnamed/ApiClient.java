package unnamed;

public interface ApiClient {
}
