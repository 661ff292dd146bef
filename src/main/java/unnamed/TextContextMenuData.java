/*
 * Wraps a list of components, with EMPTY built from fm1.a; toString renders the components through
 * od3.a with "\n\t" inside TextContextMenuData(components=...).
 */
package unnamed;

import java.util.List;

public final class TextContextMenuData {

	public static final TextContextMenuData EMPTY = new TextContextMenuData(fm1.a);

	public final List components;

	public TextContextMenuData(List components) {
		this.components = components;
	}

	@Override
	public String toString() {
		String joinToString = od3.a(this.components, "\n\t", null, 56);
		StringBuilder sb = new StringBuilder();
		sb.append("TextContextMenuData(components=");
		sb.append(joinToString);
		sb.append(')');
		return sb.toString();
	}
}
