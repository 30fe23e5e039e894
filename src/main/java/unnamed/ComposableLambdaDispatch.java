/*
 * Implements one three-argument callback whose behaviour is picked by a variant byte fixed at
 * construction, so a single class stands in for many small UI content blocks. Variant 0 is a
 * layout step: it measures the second argument with the third's value and lays out at the measured
 * size. Most other branches take a scope, a UiComposer and an Integer flag word, test the flags
 * through shouldSkip, and then either emit fixed text, a header, an empty-state view, an icon row
 * or a bordered box, or tell the composer to skip to the end of the group. Every branch except
 * variant 0 returns UnitResult.INSTANCE.
 */
package unnamed;

public final class ComposableLambdaDispatch implements ThreeArgFunction {
    /**
     * Assigned once by the constructor. Values 0 to 28 each have their own branch, and every other
     * value, including negative bytes, falls through to the default branch.
     */
    public final byte variant;

    public ComposableLambdaDispatch(byte b) {
        this.variant = b;
    }

    /**
     * Arguments are cast inside each branch with no earlier checks, so a caller must pass the
     * types that its variant expects; a wrong type throws ClassCastException, and a null Integer
     * throws NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                LayoutScope layoutScope = (LayoutScope) obj;
                // The value field of the third argument drives the measurement, and the resulting
                // width and height become the layout size.
                Dimensions measure = ((MeasureSource) obj2).measure(((Value) obj3).value);
                // Returns whatever layoutScope.layout returns rather than the unit result. The
                // same Dimensions object is also handed to a SizeLambda built with variant byte 2.
                return layoutScope.layout(measure.width, measure.height, Alignments.DEFAULT, null, new SizeLambda(measure, (byte) 2));
            case 1:
                RowContentScope rowScope = (RowContentScope) obj;
                UiComposer composer = (UiComposer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Called only for its side effect: a null scope throws NullPointerException here,
                // before anything is composed. Most later branches repeat this check.
                rowScope.getClass();
                // This test recurs in most branches. shouldSkip receives bit 0 of the flags and
                // whether bits 0 and 4 together differ from the exact pattern 16. For example,
                // flags 16 give 16 & 17 = 16, so the second argument is false, while flags 0, 1 or
                // 17 make it true. When shouldSkip returns true the content is emitted; otherwise
                // the composer is told to skip to the end of the current group.
                if (composer.shouldSkip(intValue & 1, (intValue & 17) != 16)) {
                    // Every optional argument is left at null, 0L, 0 or false. The plain text
                    // branches below match this call except for the string.
                    TextComposables.Text("Forgot your password?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 2:
                RowContentScope rowScope2 = (RowContentScope) obj;
                UiComposer composer2 = (UiComposer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                rowScope2.getClass();
                if (composer2.shouldSkip(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextComposables.Text("New here? Create an account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 3:
                RowContentScope rowScope3 = (RowContentScope) obj;
                UiComposer composer3 = (UiComposer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                rowScope3.getClass();
                if (composer3.shouldSkip(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextComposables.Text("Already have an account? Sign in", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 4:
                RowContentScope rowScope4 = (RowContentScope) obj;
                UiComposer composer4 = (UiComposer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                rowScope4.getClass();
                if (composer4.shouldSkip(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // The icon is built once and cached for later compositions
                    VectorIcon icon = IconCache.pathData;
                    if (icon == null) {
                        // The builder gets a name and four equal dimensions; its remaining
                        // arguments are passed straight to its constructor.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PhotoLibrary", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultTint = DefaultValues.defaultTint;
                        PathFraction pathFraction = new PathFraction(Colors.black);
                        // Each call below appends one node in sequence, so reordering or dropping
                        // a call changes the outline. The three close() calls end three separate
                        // subpaths.
                        PathBuilder pathBuilder = new PathBuilder((byte) 1);
                        pathBuilder.moveTo(20.0f, 4.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.lineTo(8.0f, 16.0f);
                        pathBuilder.lineTo(8.0f, 4.0f);
                        pathBuilder.verticalLineTo(12.0f);
                        pathBuilder.relativeMoveTo(0.0f, -2.0f);
                        pathBuilder.lineTo(8.0f, 2.0f);
                        pathBuilder.curveTo(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(12.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.verticalLineTo(12.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.lineTo(22.0f, 4.0f);
                        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(11.5f, 11.67f);
                        pathBuilder.relativeLineTo(1.69f, 2.26f);
                        pathBuilder.relativeLineTo(2.48f, -3.1f);
                        pathBuilder.lineTo(19.0f, 15.0f);
                        pathBuilder.lineTo(9.0f, 15.0f);
                        pathBuilder.close();
                        pathBuilder.moveTo(2.0f, 6.0f);
                        pathBuilder.horizontalLineTo(14.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.verticalLineTo(14.0f);
                        pathBuilder.horizontalLineTo(-2.0f);
                        pathBuilder.lineTo(4.0f, 20.0f);
                        pathBuilder.lineTo(4.0f, 6.0f);
                        pathBuilder.lineTo(2.0f, 6.0f);
                        pathBuilder.close();
                        // The accumulated node list is attached to the builder together with the
                        // fill taken from pathFraction. build() then produces the vector that is
                        // stored in the static field.
                        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, pathFraction);
                        icon = builder.build();
                        // The static field is shared by every instance of this class, so later
                        // compositions of this branch reuse the stored vector and skip the path
                        // calls above.
                        IconCache.pathData = icon;
                    }
                    // The icon, a spacer and the label are emitted in this order within the row
                    // scope. Branch 5 repeats the same sequence with a different icon source and
                    // label.
                    IconComposables.Icon(icon, null, CacheEntry.padding(BaseModifier.INSTANCE, 18.0f), 0L, composer4, 432, 8);
                    FormFieldComposables.Spacer(6, composer4, 6);
                    TextComposables.Text("Add photo", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 5:
                RowContentScope rowScope5 = (RowContentScope) obj;
                UiComposer composer5 = (UiComposer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                rowScope5.getClass();
                if (composer5.shouldSkip(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Same layout as case 4, but the icon comes from
                    // MergedStatics.getAttachmentIcon() instead of this class's cache.
                    IconComposables.Icon(MergedStatics.getAttachmentIcon(), null, CacheEntry.padding(BaseModifier.INSTANCE, 18.0f), 0L, composer5, 432, 8);
                    FormFieldComposables.Spacer(6, composer5, 6);
                    TextComposables.Text("Add file", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 6:
                RowContentScope rowScope6 = (RowContentScope) obj;
                UiComposer composer6 = (UiComposer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                rowScope6.getClass();
                if (composer6.shouldSkip(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // Passes Colors.primary as the third argument where the plain labels pass 0L,
                    // and its flag arguments also differ: 390 and 262138 instead of 6 and 262142.
                    TextComposables.Text("Open in another app", null, Colors.primary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 390, 0, 262138);
                } else {
                    composer6.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 7:
                RowContentScope rowScope7 = (RowContentScope) obj;
                UiComposer composer7 = (UiComposer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                rowScope7.getClass();
                if (composer7.shouldSkip(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextComposables.Text("Try again", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 8:
                ScopeArg boxScope = (ScopeArg) obj;
                UiComposer composer8 = (UiComposer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                // If neither bit in mask 6 is set, the branch fills one in itself: 4 when
                // composer.changed reports the scope as changed, 2 otherwise.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= composer8.changed(boxScope) ? 4 : 2;
                }
                // Tests mask 19 against 18 instead of 17 against 16, so the bit set above is taken
                // into account. For example, flags 16 with an unchanged scope become 18, and 18 &
                // 19 = 18, so shouldSkip gets false. With a changed scope they become 20, and 20 &
                // 19 = 16, which is not 18, so it gets true.
                if (composer8.shouldSkip(intValue8 & 1, (intValue8 & 19) != 18)) {
                    // The modifier chain is built from the inside out: a border on the base
                    // modifier, then weight 1.0, then the background in the surface colour.
                    // Surface receives that chain, the scope's content and
                    // CoroutineLauncher.centerAlignment, and its result is passed to Box.
                    BoxComposables.Box(FormFieldComposables.Surface(CacheEntry.background(CacheEntry.weight(BorderModifiers.border(BaseModifier.INSTANCE, 0.0f, ThemeColors.outline, 1), 1.0f), ThemeColors.surface), boxScope.content, CoroutineLauncher.centerAlignment), composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 9:
                // Composes nothing and never consults shouldSkip. The casts and the getClass() on
                // the flag only check argument types before the unit result is returned.
                JsScope jsScope = (JsScope) obj;
                UiComposer jsComposer = (UiComposer) obj2;
                ((Integer) obj3).getClass();
                return UnitResult.INSTANCE;
            case 10:
                ScreenScope screenScope = (ScreenScope) obj;
                UiComposer composer9 = (UiComposer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                screenScope.getClass();
                if (composer9.shouldSkip(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The text colour is read from the composer through LocalContentColor on every
                    // run rather than being fixed here. Branch 18 uses the same lookup.
                    TextComposables.Text("Type at least 2 characters.", null, ((ContentColor) composer9.consume(CompositionLocals.LocalContentColor)).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262138);
                } else {
                    composer9.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 11:
                ScreenScope screenScope2 = (ScreenScope) obj;
                UiComposer composer10 = (UiComposer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                screenScope2.getClass();
                if (composer10.shouldSkip(intValue10 & 1, (intValue10 & 17) != 16)) {
                    // The header branches (11 to 15 and 19) each pass a title, null as the second
                    // argument, and the same trailing values 6 and 2.
                    FormFieldComposables.Header("Categories", null, composer10, 6, 2);
                } else {
                    composer10.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 12:
                ScreenScope screenScope3 = (ScreenScope) obj;
                UiComposer composer11 = (UiComposer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                screenScope3.getClass();
                if (composer11.shouldSkip(intValue11 & 1, (intValue11 & 17) != 16)) {
                    FormFieldComposables.Header("Popular", null, composer11, 6, 2);
                } else {
                    composer11.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 13:
                ScreenScope screenScope4 = (ScreenScope) obj;
                UiComposer composer12 = (UiComposer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                screenScope4.getClass();
                if (composer12.shouldSkip(intValue12 & 1, (intValue12 & 17) != 16)) {
                    FormFieldComposables.Header("Latest", null, composer12, 6, 2);
                } else {
                    composer12.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 14:
                ScreenScope screenScope5 = (ScreenScope) obj;
                UiComposer composer13 = (UiComposer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                screenScope5.getClass();
                if (composer13.shouldSkip(intValue13 & 1, (intValue13 & 17) != 16)) {
                    FormFieldComposables.Header("Subcategories", null, composer13, 6, 2);
                } else {
                    composer13.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 15:
                ScreenScope screenScope6 = (ScreenScope) obj;
                UiComposer composer14 = (UiComposer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                screenScope6.getClass();
                if (composer14.shouldSkip(intValue14 & 1, (intValue14 & 17) != 16)) {
                    FormFieldComposables.Header("Articles", null, composer14, 6, 2);
                } else {
                    composer14.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 16:
                ScreenScope screenScope7 = (ScreenScope) obj;
                UiComposer composer15 = (UiComposer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                screenScope7.getClass();
                if (composer15.shouldSkip(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Takes two strings where a header takes one, leaves the next two arguments
                    // null, and ends with the values 54 and 12.
                    FormFieldComposables.EmptyState("Nothing here yet", "This category has no articles.", null, null, composer15, 54, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 17:
                RowContentScope rowScope16 = (RowContentScope) obj;
                UiComposer composer16 = (UiComposer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                rowScope16.getClass();
                if (composer16.shouldSkip(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // Same label as branch 26. Each branch holds its own literal, so editing one
                    // does not change the other.
                    TextComposables.Text("Create account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 18:
                ScreenScope screenScope8 = (ScreenScope) obj;
                UiComposer composer17 = (UiComposer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                screenScope8.getClass();
                if (composer17.shouldSkip(intValue17 & 1, (intValue17 & 17) != 16)) {
                    // Colour is looked up through LocalContentColor here as well, like branch 10.
                    TextComposables.Text("Loading your tickets…", null, ((ContentColor) composer17.consume(CompositionLocals.LocalContentColor)).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262138);
                } else {
                    composer17.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 19:
                ScreenScope screenScope9 = (ScreenScope) obj;
                UiComposer composer18 = (UiComposer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                screenScope9.getClass();
                if (composer18.shouldSkip(intValue18 & 1, (intValue18 & 17) != 16)) {
                    // Another header call, following the same pattern as branches 11 to 15.
                    FormFieldComposables.Header("On this phone", null, composer18, 6, 2);
                } else {
                    composer18.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 20:
                RowContentScope rowScope19 = (RowContentScope) obj;
                UiComposer composer19 = (UiComposer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                rowScope19.getClass();
                if (composer19.shouldSkip(intValue19 & 1, (intValue19 & 17) != 16)) {
                    TextComposables.Text("Find a ticket by tracking ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 21:
                RowContentScope rowScope20 = (RowContentScope) obj;
                UiComposer composer20 = (UiComposer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                rowScope20.getClass();
                if (composer20.shouldSkip(intValue20 & 1, (intValue20 & 17) != 16)) {
                    // The label shown is the same for every caller that constructs this variant.
                    TextComposables.Text("OK", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 22:
                RowContentScope rowScope21 = (RowContentScope) obj;
                UiComposer composer21 = (UiComposer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                rowScope21.getClass();
                if (composer21.shouldSkip(intValue21 & 1, (intValue21 & 17) != 16)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 23:
                RowContentScope rowScope22 = (RowContentScope) obj;
                UiComposer composer22 = (UiComposer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                rowScope22.getClass();
                if (composer22.shouldSkip(intValue22 & 1, (intValue22 & 17) != 16)) {
                    TextComposables.Text("Use default", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 24:
                RowContentScope rowScope23 = (RowContentScope) obj;
                UiComposer composer23 = (UiComposer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                rowScope23.getClass();
                if (composer23.shouldSkip(intValue23 & 1, (intValue23 & 17) != 16)) {
                    // Same label as branch 27, kept as a separate literal.
                    TextComposables.Text("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 25:
                RowContentScope rowScope24 = (RowContentScope) obj;
                UiComposer composer24 = (UiComposer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                rowScope24.getClass();
                if (composer24.shouldSkip(intValue24 & 1, (intValue24 & 17) != 16)) {
                    TextComposables.Text("Delete account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 26:
                RowContentScope rowScope25 = (RowContentScope) obj;
                UiComposer composer25 = (UiComposer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                rowScope25.getClass();
                if (composer25.shouldSkip(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextComposables.Text("Create account", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 27:
                RowContentScope rowScope26 = (RowContentScope) obj;
                UiComposer composer26 = (UiComposer) obj2;
                int intValue26 = ((Integer) obj3).intValue();
                rowScope26.getClass();
                if (composer26.shouldSkip(intValue26 & 1, (intValue26 & 17) != 16)) {
                    TextComposables.Text("Sign out", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            case 28:
                RowContentScope rowScope27 = (RowContentScope) obj;
                UiComposer composer27 = (UiComposer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                rowScope27.getClass();
                if (composer27.shouldSkip(intValue27 & 1, (intValue27 & 17) != 16)) {
                    // The same label appears in branch 22 and in the default branch. Each copy is
                    // separate, so editing one does not change the others.
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Reached by every variant above 28 and by any negative byte, so an unexpected value
            // still renders a label instead of throwing.
            default:
                RowContentScope rowScope28 = (RowContentScope) obj;
                UiComposer composer28 = (UiComposer) obj2;
                int intValue28 = ((Integer) obj3).intValue();
                rowScope28.getClass();
                if (composer28.shouldSkip(intValue28 & 1, (intValue28 & 17) != 16)) {
                    TextComposables.Text("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer28, 6, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
        }
    }
}
