/*
 * List row model that wraps one LookupData and forwards its type and display name, with no state
 * of its own.
 */
package item;

import model.LookupData;

import org.jetbrains.annotations.NotNull;

import util.LookupRepository;

/**
 * A row of the LUT list.
 */
public final class LookupItem {

    @NotNull
    private final LookupData lookupData;

    public LookupItem(@NotNull LookupData lookupData) {
        this.lookupData = lookupData;
    }

    @NotNull
    public final LookupRepository.LookupType getType() {
        return lookupData.getType();
    }

    @NotNull
    public final String getName() {
        return lookupData.getName();
    }
}
