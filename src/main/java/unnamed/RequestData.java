package unnamed;

/** The data of one request that AsyncDispatcher hands on to its logger. */
public final class RequestData {
}
