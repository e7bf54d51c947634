/*
 * Message type with timestamp and name fields, the name starting empty. A default instance
 * registered at class load backs the framework hooks that dynamicMethod answers.
 */
package unnamed;

public final class SkinPayload extends MessageBase
{
	private static final SkinPayload DEFAULT_INSTANCE;
	private static volatile Parser PARSER;
	private int bitField0;
	private long timestamp;
	private String name;

	static {
		DEFAULT_INSTANCE = new SkinPayload();

		MessageBase.registerDefaultInstance(SkinPayload.class, SkinPayload.DEFAULT_INSTANCE);
	}

	/**
	 * Constructor.
	 */
	public SkinPayload() {
		this.name = "";
	}

	/**
	 * Dynamic methods.
	 */
	@Override
	public final Object dynamicMethod(final int method, final MessageBase arg) {
		// Dispatches on method minus one: method 1 returns byte 1, 3 builds message info, 4 a new
		// instance, 5 a serializer, 6 the default instance and 7 the shared parser.
		switch (method - 1) {
			default: {
				throw null;
			}
			case 6: {
				Parser parser = SkinPayload.PARSER;

				if (parser == null) {
					final Class<SkinPayload> clazz = SkinPayload.class;

					// Locking on the class and rechecking the volatile field means only one parser
					// is created even when first calls race.
					synchronized (clazz) {
						parser = SkinPayload.PARSER;
						if (parser == null) {
							parser = new ReflectionParser(SkinPayload.DEFAULT_INSTANCE);

							SkinPayload.PARSER = parser;
						}
					}
				}
				return parser;
			}
			case 5: {
				return SkinPayload.DEFAULT_INSTANCE;
			}
			case 4: {
				return new ProtoSerializer(SkinPayload.DEFAULT_INSTANCE);
			}
			case 3: {
				return new SkinPayload();
			}
			case 2: {
				final Object[] array = { "", "", "" };

				return new RawMessageInfo(SkinPayload.DEFAULT_INSTANCE, "", array);
			}
			case 0: {
				return (byte)1;
			}
		}

	}
}
