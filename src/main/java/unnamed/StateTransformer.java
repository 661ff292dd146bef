/*
 * A callback that updates error state. Kind 0 maps a single ErrorModel, changing it from payload
 * only when it equals the owner's entry at index. Any other kind takes a whole ErrorState and, if
 * it equals owner, runs it through a PairedReducer that applies a kind-0 transformer for the same
 * index and payload. Models or states that do not match are returned unchanged.
 */
package unnamed;

import java.util.Iterator;

public final class StateTransformer implements ClickCallback {
    public final int kind;
    public final ErrorState owner;
    public final int index;
    public final Object payload;

    public StateTransformer(ErrorState owner, int index, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorModel model = (ErrorModel) obj;
                model.getClass();
                if (model.equals((ErrorModel) this.owner.entries.get(this.index))) {
                    // The severity ordinal picks the update. Ordinal 0 sets the message from
                    // payload, 2 copies a Pair's two parts into the model, and 1 selects an item
                    // by id from a Pair or sets the message from a String.
                    int ordinal = model.severity.ordinal();
                    if (ordinal == 0) {
                        model = model.withMessage((String) this.payload);
                    } else if (ordinal == 2) {
                        Object value = this.payload;
                        if (value instanceof Pair) {
                            Pair pair = (Pair) value;
                            Object firstValue = pair.first;
                            // Any non-String part of the Pair becomes an empty string. For
                            // example, Pair("a", 3) copies "a" and "".
                            String str = firstValue instanceof String ? (String) firstValue : null;
                            if (str == null) {
                                str = "";
                            }
                            Object secondValue = pair.second;
                            String str2 = secondValue instanceof String ? (String) secondValue : null;
                            if (str2 == null) {
                                str2 = "";
                            }
                            model = ErrorModel.copy$default(model, null, 0, str, str2, 4095);
                        }
                    } else if (ordinal == 1) {
                        Object value = this.payload;
                        if (value instanceof Pair) {
                            // Linear search for the first item whose id equals the Pair's first
                            // value. i2 ends at -1 when no item matches.
                            Iterator it = model.items.iterator();
                            int i2 = 0;
                            while (true) {
                                if (!it.hasNext()) {
                                    i2 = -1;
                                    break;
                                }
                                if (((ErrorItem) it.next()).id.equals(((Pair) value).first)) {
                                    break;
                                }
                                i2++;
                            }
                            int parseInt = Integer.parseInt("-1");
                            // Only a found index is copied into the model. With no match the model
                            // comes back unchanged, and this branch returns early without reaching
                            // the String check.
                            if (i2 != parseInt) {
                                model = ErrorModel.copy$default(model, null, i2, null, null, 15871);
                            }
                            return model;
                        }
                        if (value instanceof String) {
                            model = model.withMessage((String) value);
                        }
                    }
                }
                return model;
            default:
                ErrorState state = (ErrorState) obj;
                state.getClass();
                // When state equals owner, the reducer combines two validators and a rule table
                // with a kind-0 transformer for this index and payload. Any other state is
                // returned as it is.
                return state.equals(this.owner) ? (ErrorState) new PairedReducer(new ValidatorA(3), new ValidatorB(2)).reduce(new MultiplexedLambda(4, new RuleTable(15), new StateTransformer(state, this.index, this.payload, 0)), state) : state;
        }
    }

}
