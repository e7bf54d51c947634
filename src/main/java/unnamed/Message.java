package unnamed;

/** A message that MessageWrapper.wrap can wrap. */
public interface Message {
}
