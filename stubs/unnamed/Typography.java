package unnamed;

import androidx.compose.ui.text.TextStyle;

/** Stand-in for Material3's Typography as the files read it: its styles as fields. */
public final class Typography {
    public final TextStyle titleStyle;
    public final TextStyle bodyStyle;

    public Typography(androidx.compose.material3.Typography typography) {
        titleStyle = typography.getTitleMedium();
        bodyStyle = typography.getBodyMedium();
    }
}
