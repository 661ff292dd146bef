/*
 * Returns one value derived from a ResourceStrings, chosen by kind. Depending on the case, this is
 * a string field with null turned into "", the same field passed through ResourceStrings.wrap, the
 * pair, title or icon as they are, or a validation verdict for the password and its confirmation.
 * Each invoke reads resources again, so the result follows the fields' values at call time.
 */
package unnamed;

public final class FieldValueSupplier implements CollectorCallback {
    public final int kind;
    public final ResourceStrings resources;

    public FieldValueSupplier(ResourceStrings resources, int kind) {
        this.kind = kind;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        Object wrap;
        // Empty-string fallback that cases 0, 5, 8, 11, 14, 16 and 18 return in place of a null
        // field.
        String str = "";
        switch (this.kind) {
            case 0:
                String str2 = this.resources.name;
                if (str2 == null) {
                    str2 = str;
                }
                wrap = str2;
                break;
            case 1:
                // Cases 1, 6, 9, 12 and default wrap the same field that the case before them
                // returns plain. Cases 7, 10 and 13 all return icon.
                wrap = ResourceStrings.wrap(this.resources.name);
                break;
            case 2:
                wrap = this.resources.pair;
                break;
            case 3:
                wrap = this.resources.title;
                break;
            case 4:
                // Wraps the pair's second element, or wraps null when the pair itself is null.
                String second = null;
                ValuePair pair = this.resources.pair;
                if (pair != null) {
                    second = (String) pair.second;
                }
                wrap = ResourceStrings.wrap(second);
                break;
            case 5:
                String str3 = this.resources.subtitle;
                if (str3 == null) {
                    str3 = str;
                }
                wrap = str3;
                break;
            case 6:
                wrap = ResourceStrings.wrap(this.resources.subtitle);
                break;
            case 7:
                wrap = this.resources.icon;
                break;
            case 8:
                String str4 = this.resources.helper;
                if (str4 == null) {
                    str4 = str;
                }
                wrap = str4;
                break;
            case 9:
                wrap = ResourceStrings.wrap(this.resources.helper);
                break;
            case 10:
                wrap = this.resources.icon;
                break;
            case 11:
                String str5 = this.resources.caption;
                if (str5 == null) {
                    str5 = str;
                }
                wrap = str5;
                break;
            case 12:
                wrap = ResourceStrings.wrap(this.resources.caption);
                break;
            case 13:
                wrap = this.resources.icon;
                break;
            case 14:
                String str6 = this.resources.password;
                if (str6 == null) {
                    str6 = str;
                }
                wrap = str6;
                break;
            case 15:
                // Checks run in order: a null password gives null (no verdict yet), blank gives
                // mandatory_field, fewer than 8 characters gives valor_invalido, and anything else
                // is VALID. For example, "abc" is not blank but has length 3, so it gets
                // valor_invalido, while "abcdefgh" has length 8 and is VALID.
                String str7 = this.resources.password;
                if (str7 == null) {
                    wrap = null;
                    break;
                } else if (StringSplitter.isBlank(str7)) {
                    wrap = new ValidationError(new TextResource(R.string.mandatory_field), null);
                    break;
                } else if (str7.length() < 8) {
                    wrap = new ValidationError(new TextResource(R.string.valor_invalido), null);
                    break;
                } else {
                    wrap = SyncMessages.VALID;
                    break;
                }
            case 16:
                String str8 = this.resources.confirmPassword;
                if (str8 == null) {
                    str8 = str;
                }
                wrap = str8;
                break;
            case 17:
                // A null confirmation gives null. The mismatch test runs before the blank test, so
                // a blank confirmation against a non-empty password reports
                // confirm_password_error, not mandatory_field. A blank confirmation reaches
                // mandatory_field only when the password is null or empty. Example: password
                // "secret12" with confirmation "secret1" gives the mismatch error.
                String str9 = this.resources.confirmPassword;
                String str10 = this.resources.password;
                TextResource textResource = new TextResource(R.string.cobaltvklite_confirm_password_error);
                if (str9 == null) {
                    wrap = null;
                    break;
                } else if (str10 != null && str10.length() > 0 && !str9.equals(str10)) {
                    wrap = new ValidationError(textResource, null);
                    break;
                } else if (StringSplitter.isBlank(str9)) {
                    wrap = new ValidationError(new TextResource(R.string.mandatory_field), null);
                    break;
                } else {
                    wrap = SyncMessages.VALID;
                    break;
                }
            case 18:
                String str11 = this.resources.document;
                if (str11 == null) {
                    str11 = str;
                }
                wrap = str11;
                break;
            // Covers kind 18's wrapped form and every other kind value not listed above.
            default:
                wrap = ResourceStrings.wrap(this.resources.document);
                break;
        }
        return wrap;
    }
}
