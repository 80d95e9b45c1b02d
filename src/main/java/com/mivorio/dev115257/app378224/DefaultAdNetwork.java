/*
 * Declares no members and inherits everything from ContentSource unchanged.
 */
package com.mivorio.dev115257.app378224;

public final class DefaultAdNetwork extends ContentSource {
}
