/*
 * VisibilityChecker that asks the provider's visibilityCondition, and reports not visible when no
 * condition is set.
 */
package com.mivorio.dev115257.app378224;

final class ShareVisibilityChecker implements VisibilityChecker {

	final ShareActionProvider provider;

	private ShareVisibilityChecker(ShareActionProvider provider) {
		this.provider = provider;
	}

	/**
	 * The byte argument only picks this constructor, which delegates to the private one.
	 */
	ShareVisibilityChecker(ShareActionProvider provider, byte unused) {
		this(provider);
	}

	@Override
	public final boolean isVisible() {
		if (provider.visibilityCondition != null)
			return provider.visibilityCondition.isAvailable();
		return false;
	}

}
