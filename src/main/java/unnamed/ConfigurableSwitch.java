/*
 * Adapts a ClickCallback into a Configurable that is always supported, reports fixed visibility
 * and a mutable enabled flag, and passes the configuration scope straight to the callback.
 */
package unnamed;

public final class ConfigurableSwitch extends BaseConfigurable implements Configurable {

	public boolean enabled;
	public final boolean visible;
	public ClickCallback callback;

	public ConfigurableSwitch(boolean enabled, boolean visible, ClickCallback callback) {
		this.enabled = enabled;
		this.visible = visible;
		this.callback = callback;
	}

	@Override
	public boolean getVisible() {
		return this.visible;
	}

	@Override
	public boolean isSupported() {
		return true;
	}

	@Override
	public boolean isEnabled() {
		return this.enabled;
	}

	@Override
	public void configure(ConfigurationScope scope) {
		this.callback.invoke(scope);
	}
}
