/*
 * Immutable pairing of a LookupType with the name shown for it; LookupRepository.getAll builds one
 * per type, and LookupItem reads them through its getters.
 */
package model;

import org.jetbrains.annotations.NotNull;

import util.LookupRepository;

/**
 * A LUT and its display name.
 */
public final class LookupData {

    @NotNull
    private final LookupRepository.LookupType type;
    @NotNull
    private final String name;

    public LookupData(@NotNull LookupRepository.LookupType type, @NotNull String name) {
        this.type = type;
        this.name = name;
    }

    @NotNull
    public final LookupRepository.LookupType getType() {
        return type;
    }

    @NotNull
    public final String getName() {
        return name;
    }
}
