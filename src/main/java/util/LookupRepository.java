package util;

import java.util.ArrayList;
import java.util.List;

import model.LookupData;

import org.jetbrains.annotations.NotNull;

/**
 * The LUTs the app ships. A type's string form is its asset name: luts/<type>.jpg holds the
 * lookup table and lut-preview/<type>.jpg its preview.
 */
public final class LookupRepository {

    @NotNull
    public static final LookupRepository INSTANCE = new LookupRepository();

    public enum LookupType {
        WARM,
        COOL,
        VINTAGE,
        MONO
    }

    @NotNull
    public final List<LookupData> getAll() {
        List<LookupData> all = new ArrayList<>();
        all.add(new LookupData(LookupType.WARM, "Warm"));
        all.add(new LookupData(LookupType.COOL, "Cool"));
        all.add(new LookupData(LookupType.VINTAGE, "Vintage"));
        all.add(new LookupData(LookupType.MONO, "Mono"));
        return all;
    }
}
