package com.mivorio.dev115257.app378224;

/**
 * Final and without members; it holds no state or behaviour.
 */
public final class Placeholder {
}
