package unnamed;

public final class SkinPayload extends he1
{
	private static final SkinPayload DEFAULT_INSTANCE;
	private static volatile MessageLiteParser PARSER;
	private int bitField0;
	private long timestamp;
	private String name;

	static {
		DEFAULT_INSTANCE = new SkinPayload();

		he1.m(SkinPayload.class, SkinPayload.DEFAULT_INSTANCE);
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
	public final Object q(final int i) {
		switch (i - 1) {
			default: {
				throw null;
			}
			case 6: {
				MessageLiteParser parser = SkinPayload.PARSER;

				if (parser == null) {
					final Class<SkinPayload> clazz = SkinPayload.class;

					synchronized (clazz) {
						parser = SkinPayload.PARSER;
						if (parser == null) {
							parser = new DefaultParser(SkinPayload.DEFAULT_INSTANCE);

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

				final SkinPayload skinPayload = SkinPayload.DEFAULT_INSTANCE;

				return new pg1(skinPayload, "", array);
			}
			case 0: {
				return (byte)1;
			}
		}

	}
}
