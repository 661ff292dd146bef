/*
 * Describes one configurable button: a numeric code, an action with its value, flags for reloading
 * after the action and for visibility, and nested objects for the button's look and its
 * confirmation dialog. The whole tree is Parcelable, so the nested GenericButtonStyle and
 * GenericButtonDialogStyle are written into the same Parcel and rebuilt with it. The write order
 * is int, two strings, two flag bytes, then the two nested objects, and the Parcel constructor
 * must read in that same order, which differs from the field declaration order.
 */
package br.gov.ba.sacdigital.GenericElement.Model;

import android.os.Parcel;
import android.os.Parcelable;

public class GenericButtonInfo implements Parcelable {

    private int codigo;
    private String action;
    private String actionValue;
    private boolean shouldReloadAfterAction;
    private GenericButtonStyle buttonStyle;
    private GenericButtonDialogStyle confirmDialogStyle;
    private boolean isVisible;

    public int getCodigo() {
        return codigo;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionValue() {
        return actionValue;
    }

    public void setActionValue(String actionValue) {
        this.actionValue = actionValue;
    }

    public boolean isShouldReloadAfterAction() {
        return shouldReloadAfterAction;
    }

    public void setShouldReloadAfterAction(boolean shouldReloadAfterAction) {
        this.shouldReloadAfterAction = shouldReloadAfterAction;
    }

    /**
     * The accessor pair is named style but is backed by the buttonStyle field; GenericButton reads
     * the title and colours through getStyle().
     */
    public GenericButtonStyle getStyle() {
        return buttonStyle;
    }

    public void setStyle(GenericButtonStyle style) {
        this.buttonStyle = style;
    }

    public GenericButtonDialogStyle getConfirmDialogStyle() {
        return confirmDialogStyle;
    }

    public void setConfirmDialogStyle(GenericButtonDialogStyle confirmDialogStyle) {
        this.confirmDialogStyle = confirmDialogStyle;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.codigo);
        dest.writeString(this.action);
        dest.writeString(this.actionValue);
        // Each boolean travels as one byte, 1 for true and 0 for false; the constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.shouldReloadAfterAction ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
        // writeParcelable records the class name before the content so readParcelable can find the
        // right Creator; the flag values 0 and 1 are passed on to the nested writeToParcel
        // methods, and both of those ignore flags.
        dest.writeParcelable(this.buttonStyle, 0);
        dest.writeParcelable(this.confirmDialogStyle, 1);
    }

    protected GenericButtonInfo(Parcel in) {
        this.codigo = in.readInt();
        this.action = in.readString();
        this.actionValue = in.readString();
        this.shouldReloadAfterAction = in.readByte() != 0;
        this.isVisible = in.readByte() != 0;
        // Each nested read gets its own class's loader so the recorded class name can be resolved;
        // a null written on the other side comes back as null.
        this.buttonStyle = in.readParcelable(GenericButtonStyle.class.getClassLoader());
        this.confirmDialogStyle = in.readParcelable(GenericButtonDialogStyle.class.getClassLoader());
    }

    public static final Parcelable.Creator<GenericButtonInfo> CREATOR = new Parcelable.Creator<GenericButtonInfo>() {
        @Override
        public GenericButtonInfo createFromParcel(Parcel source) {
            return new GenericButtonInfo(source);
        }

        @Override
        public GenericButtonInfo[] newArray(int size) {
            return new GenericButtonInfo[size];
        }
    };
}
