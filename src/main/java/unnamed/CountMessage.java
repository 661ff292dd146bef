/*
 * Protobuf-lite style message with two int fields read back as enum-like values. One shared
 * default instance is built and registered when the class loads, and o() returns that instance, a
 * fresh instance or schema info depending on the requested operation.
 */
package unnamed;

public final class CountMessage extends GeneratedMessageLite {
    private static final CountMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int firstTypeValue;
    private int secondTypeValue;

    static {
        CountMessage countMessage = new CountMessage();
        DEFAULT_INSTANCE = countMessage;
        GeneratedMessageLite.registerDefaultInstance(CountMessage.class, countMessage);
    }

    public CountMessage() {
    }

    @Override
    public final Object o(int method) {
        Object messageInfo;
        int i = method - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            messageInfo = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", TypeEnum.INSTANCE, "", TypeEnum.INSTANCE});
        } else {
            if (i == 3) {
                return new CountMessage();
            }
            if (i != 4) {
                if (i != 5) {
                    throw null;
                }
                return DEFAULT_INSTANCE;
            }
            messageInfo = new DefaultInstanceWrapper(DEFAULT_INSTANCE);
        }
        return messageInfo;
    }

    public final int getFirstType() {
        int type = ProgressCalculator.fromNumber(this.firstTypeValue);
        // A zero from fromNumber is reported as 1, so callers never see 0.
        return type == 0 ? 1 : type;
    }

    public final int getSecondType() {
        int type = ProgressCalculator.fromNumber(this.secondTypeValue);
        return type == 0 ? 1 : type;
    }
}
