/*
 * Renders parts of a service details screen as composable bodies, one per variant, all reading one
 * ui state and sending clicks through one actions object. Variant 2 draws a surface in the theme
 * background and hosts a new instance with variant 3, which lands in the default branch. That
 * branch is a vertically scrolling column with a header surface and a padded list of the state's
 * options as clickable boxes. Variant 0 stacks the summary, notes, taxas and channel sections,
 * each shown only when its data is present; variant 1 draws the title bar.
 */
package unnamed;

import java.util.List;

public final class DetailsContent implements ComposeFunction2 {
   /**
    * Selects the body in invoke; 0, 1 and 2 have their own branches, and any other value, such as
    * the 3 passed by variant 2, reaches the default branch.
    */
   public final int variant;
   /**
    * Read afresh on every run of invoke; service, details and their lists are null-checked before
    * use, while options and themeColor must be non-null for the branches that read them.
    */
   public final ServicoFeatureUiState state;
   /**
    * Passed to composer.changed before each click callback is remembered, so a new actions object
    * causes those callbacks to be rebuilt instead of reused.
    */
   public final AttachmentActions actions;

   public DetailsContent(ServicoFeatureUiState state, AttachmentActions actions, int variant) {
      this.variant = variant;
      this.state = state;
      this.actions = actions;
   }

   // The variant picks which composable body this lambda renders.
   @Override
   public final Object invoke(Object o, Object o1) {
      int variant = this.variant;
      // Sentinel that rememberedValue returns when a slot holds nothing yet; every remember step
      // below compares against it to build its value on first composition.
      VerticalArrangement empty = ComposerEmpty.INSTANCE;
      UnitValue unit = UnitValue.INSTANCE;
      AttachmentActions actions = this.actions;
      ServicoFeatureUiState state = this.state;
      switch (variant) {
      case 0:
         {
            int changed = (Integer) o1;
            // True unless the low two bits of changed equal 2: changed 2 gives false, and changed
            // 0 or 3 gives true. shouldExecute combines it with the low bit to choose between
            // running the body and skipToGroupEnd.
            boolean shouldRun = (changed & 3) != 2;
            ComposeContextImpl composer = (ComposeContextImpl) o;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               ModifierChain columnModifier = androidx.compose.foundation.layout.b.j(modifier, 24.0F, 0.0F, 2);
               VerticalArrangement arrangement = DataStoreExtensions.TOP;
               Vertical alignment = AlignmentValues.START;
               // Column policy with top arrangement and start alignment; the same pair is reused
               // later for the nested taxas column.
               ColumnLayoutPolicy policy = MeasurePolicyFactory.column(arrangement, alignment, composer, 0);
               long hash = composer.compoundKeyHash;
               // Folds the 64-bit compound key hash into an int by XOR of its halves; a hash of
               // 0x0000000100000002 gives 1 ^ 2 = 3.
               int keyHash = (int) (hash ^ hash >>> 32);
               LayoutDirectionState locals = composer.currentLocals();
               ModifierChain materialized = ComposeModifierKt.materialize(composer, columnModifier);
               ComposeNodeApplier constructor = ComposeNodeFactories.CONSTRUCTOR;
               // The node is created only while the composer is inserting and is reused otherwise;
               // the setters below must follow so that policy, locals, key hash and modifier land
               // on that node.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               UpdateBlock setPolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
               ComposeSlotWriter.set(composer, setPolicy, policy);
               UpdateFunction setLocals = ComposeNodeFactories.SET_LOCALS;
               ComposeSlotWriter.set(composer, setLocals, locals);
               UpdateBlock setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
               // The key hash is written on insertion or when the remembered value differs from
               // it, so an unchanged hash costs no update.
               if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeRecomposer.setKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               UpdateFunction setModifier = ComposeNodeFactories.SET_MODIFIER;
               ComposeSlotWriter.set(composer, setModifier, materialized);
               // Each section sits in its own replace group that is closed on every path, so the
               // composer sees the same group shape whether or not a section shows.
               composer.startReplaceGroup(309152448);
               AttachmentSpec service = state.service;
               // The three expanded flags are read once per run and decide the line limit and
               // button visibility of their own sections.
               boolean taxasExpanded = state.taxasExpanded;
               boolean notesExpanded = state.notesExpanded;
               boolean summaryExpanded = state.summaryExpanded;
               ServiceDetails summaryDetails;
               String summary;
               // summary is null when the service or its details are missing, which sends control
               // to the empty-group branch below.
               if (service != null && (summaryDetails = service.details) != null) {
                  summary = summaryDetails.summary;
               } else {
                  summary = null;
               }
               // An empty string is treated like null, so a blank summary shows no title, text or
               // button.
               if (summary != null && summary.length() > 0) {
                  composer.startReplaceGroup(1644488828);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 24.0F));
                  // Every section title repeats this bold style with 20 sp size and 22 sp line
                  // height, built fresh each time.
                  String title = StringResources.getString(composer, 2131886608);
                  long fontSize = TextUnits.sp(20);
                  TypefaceFamily family = Fonts.DEFAULT;
                  TextWeight weight = TextWeight.BOLD;
                  long lineHeight = TextUnits.sp(22);
                  TextAppearance style = new TextAppearance(0L, fontSize, weight, family, 0L, 3, lineHeight, 16613337);
                  LocalKey colorsKey = ThemeLocals.COLORS;
                  TextCompose.text(title, null, ThemeColors.titleColor((AppTheme) composer.consume(colorsKey)), 0L, null, null, 0L, new TextAlignValue(5), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65018);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                  Object remembered = composer.rememberedValue();
                  // On first composition the slot is empty, so a new false state is created and
                  // stored; later runs get the same object back, and the flag survives
                  // recompositions.
                  if (remembered == empty) {
                     remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                     composer.updateRememberedValue(remembered);
                  }
                  MutableValue overflowing = (MutableValue) remembered;
                  // The summary is passed through linkify and then parsed as HTML, with link spans
                  // colored with the theme's primary color.
                  RichText text = ComposeModifierKt.fromHtml(MessageLinkUtils.linkify(summary, true),
                        new LinkStyles(new SpanAppearance(((AppTheme) composer.consume(colorsKey)).primary, 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, 65534), null, null, null), 4);
                  // Collapsed text is limited to 10 lines; when expanded the limit is
                  // Integer.MAX_VALUE, so no line cap applies.
                  int maxLines = !summaryExpanded ? 10 : Integer.MAX_VALUE;
                  long textColor = ThemeColors.bodyColor((AppTheme) composer.consume(colorsKey));
                  // Successive rememberedValue reads walk successive slots, so this callback's
                  // slot follows the flag's. It is built only once and stays bound to the same
                  // flag because the flag itself is remembered.
                  Object onLayout = composer.rememberedValue();
                  if (onLayout == empty) {
                     onLayout = new OverflowTracker(overflowing, 9);
                     composer.updateRememberedValue(onLayout);
                  }
                  TextCompose.richText(text, null, textColor, 0L, 0L, null, 0L, 0, false, maxLines, 0, null, (ClickCallback) onLayout, null, composer, 0,
                        1572864, 188410);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                  // The button is hidden only when the section is collapsed and the flag is still
                  // false. Once expanded it stays even if the flag is false, and a true flag shows
                  // it while collapsed.
                  if (!summaryExpanded && !(Boolean) overflowing.getValue()) {
                     composer.startReplaceGroup(1647341107);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1646484856);
                     ModifierChain buttonModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                     // Rebuilt when actions changes or on first composition; it differs from the
                     // notes and taxas runners only by its tag, 4 against 5 and 6.
                     boolean actionsChanged = composer.changed(actions);
                     Object onClick = composer.rememberedValue();
                     if (actionsChanged || onClick == empty) {
                        onClick = new ViewModelActionRunner(actions, 4);
                        composer.updateRememberedValue(onClick);
                     }
                     StateFlowFactory.textButton((CollectorCallback) onClick, buttonModifier, false, null, null, null, null, null,
                           ComposableLambdaFactory.composableLambda(1469557034, new SectionContent(state, 2), composer), composer, 805306416, 508);
                     // This branch opens a group but has no endGroup of its own, unlike the empty
                     // branch above, so closing it is left to this call before the section group
                     // ends on the next line.
                     ColumnSpacer.closeWithSpacer(modifier, 16.0F, composer, false);
                  }
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1647370867);
                  composer.endGroup(false);
               }
               // Closes the summary section's outer group before the notes section opens its own.
               composer.endGroup(false);
               composer.startReplaceGroup(309254069);
               ServiceDetails notesDetails;
               String notes;
               if (service != null && (notesDetails = service.details) != null) {
                  notes = notesDetails.notes;
               } else {
                  notes = null;
               }
               // Notes follow the same rules as the summary: null or empty hides the whole
               // section, and it keeps its own flag, callback tag 10 and action tag 5.
               if (notes != null && notes.length() > 0) {
                  composer.startReplaceGroup(1112218896);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 24.0F));
                  String title = StringResources.getString(composer, 2131886352);
                  long fontSize = TextUnits.sp(20);
                  TypefaceFamily family = Fonts.DEFAULT;
                  TextWeight weight = TextWeight.BOLD;
                  long lineHeight = TextUnits.sp(22);
                  TextAppearance style = new TextAppearance(0L, fontSize, weight, family, 0L, 3, lineHeight, 16613337);
                  LocalKey colorsKey = ThemeLocals.COLORS;
                  TextCompose.text(title, null, ThemeColors.titleColor((AppTheme) composer.consume(colorsKey)), 0L, null, null, 0L, new TextAlignValue(5), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65018);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                     composer.updateRememberedValue(remembered);
                  }
                  MutableValue overflowing = (MutableValue) remembered;
                  RichText text = ComposeModifierKt.fromHtml(MessageLinkUtils.linkify(notes, true),
                        new LinkStyles(new SpanAppearance(((AppTheme) composer.consume(colorsKey)).primary, 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, 65534), null, null, null), 4);
                  int maxLines = !notesExpanded ? 10 : Integer.MAX_VALUE;
                  long textColor = ThemeColors.bodyColor((AppTheme) composer.consume(colorsKey));
                  Object onLayout = composer.rememberedValue();
                  if (onLayout == empty) {
                     onLayout = new OverflowTracker(overflowing, 10);
                     composer.updateRememberedValue(onLayout);
                  }
                  TextCompose.richText(text, null, textColor, 0L, 0L, null, 0L, 0, false, maxLines, 0, null, (ClickCallback) onLayout, null, composer, 0,
                        1572864, 188410);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                  // Same visibility rule as the summary button, driven here by notesExpanded and
                  // the notes flag.
                  if (!notesExpanded && !(Boolean) overflowing.getValue()) {
                     composer.startReplaceGroup(1115060604);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(1114203392);
                     ModifierChain buttonModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                     boolean actionsChanged = composer.changed(actions);
                     Object onClick = composer.rememberedValue();
                     if (actionsChanged || onClick == empty) {
                        onClick = new ViewModelActionRunner(actions, 5);
                        composer.updateRememberedValue(onClick);
                     }
                     StateFlowFactory.textButton((CollectorCallback) onClick, buttonModifier, false, null, null, null, null, null,
                           ComposableLambdaFactory.composableLambda(1767352609, new SectionContent(state, 3), composer), composer, 805306416, 508);
                     ColumnSpacer.closeWithSpacer(modifier, 16.0F, composer, false);
                  }
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1115090364);
                  composer.endGroup(false);
               }
               composer.endGroup(false);
               composer.startReplaceGroup(309354978);
               ServiceDetails taxaDetails;
               List taxas;
               // taxas is null without a service or details, and an empty list hides the section
               // just as null does.
               if (service != null && (taxaDetails = service.details) != null) {
                  taxas = taxaDetails.taxas;
               } else {
                  taxas = null;
               }
               if (taxas != null && !taxas.isEmpty()) {
                  composer.startReplaceGroup(985719439);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 24.0F));
                  String title = StringResources.getString(composer, 2131886671);
                  long fontSize = TextUnits.sp(20);
                  TypefaceFamily family = Fonts.DEFAULT;
                  TextWeight weight = TextWeight.BOLD;
                  long lineHeight = TextUnits.sp(22);
                  TextAppearance style = new TextAppearance(0L, fontSize, weight, family, 0L, 3, lineHeight, 16613337);
                  TextCompose.text(title, null, ThemeColors.titleColor((AppTheme) composer.consume(ThemeLocals.COLORS)), 0L, null, null, 0L, new TextAlignValue(5), 0L, 0, false, 0, 0,
                        null, style, composer, 0, 0, 65018);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                  Object remembered = composer.rememberedValue();
                  if (remembered == empty) {
                     remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                     composer.updateRememberedValue(remembered);
                  }
                  // One flag is shared by every taxas row, and the button test after the list
                  // reads only this flag.
                  MutableValue overflowing = (MutableValue) remembered;
                  // The rows get their own column node nested inside the outer one, set up in the
                  // same create-or-reuse order as above.
                  ColumnLayoutPolicy listPolicy = MeasurePolicyFactory.column(arrangement, alignment, composer, 0);
                  long listHash = composer.compoundKeyHash;
                  int listKeyHash = (int) (listHash ^ listHash >>> 32);
                  LayoutDirectionState listLocals = composer.currentLocals();
                  ModifierChain listModifier = ComposeModifierKt.materialize(composer, modifier);
                  composer.startReusableNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }
                  ComposeSlotWriter.set(composer, setPolicy, listPolicy);
                  ComposeSlotWriter.set(composer, setLocals, listLocals);
                  if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), listKeyHash)) {
                     ComposeRecomposer.setKeyHash(listKeyHash, composer, listKeyHash, setKeyHash);
                  }
                  ComposeSlotWriter.set(composer, setModifier, listModifier);
                  // Wrapping the loop in one group keeps the slots of its varying number of rows
                  // apart from the code that follows it.
                  composer.startReplaceGroup(-1537453264);
                  for (Taxa taxa : (List<Taxa>) taxas) {
                     // Each row joins label, ': ' and value, so label A and value 1 give 'A: 1'.
                     // This line is parsed as HTML without the linkify step used for summary and
                     // notes.
                     String line = TextJoin.join(taxa.label, ": ", taxa.value);
                     LocalKey colorsKey = ThemeLocals.COLORS;
                     RichText text = ComposeModifierKt.fromHtml(line,
                           new LinkStyles(new SpanAppearance(((AppTheme) composer.consume(colorsKey)).primary, 0L, null, null, null, null, null,
                           0L, null, null, null, 0L, null, null, 65534), null, null, null), 4);
                     // The 10-line cap applies to each row separately, not to the list as a whole.
                     int maxLines = !taxasExpanded ? 10 : Integer.MAX_VALUE;
                     long textColor = ThemeColors.bodyColor((AppTheme) composer.consume(colorsKey));
                     // Each iteration reads the next slot, so every row remembers its own
                     // callback, and all of them are bound to the one shared flag.
                     Object onLayout = composer.rememberedValue();
                     if (onLayout == empty) {
                        onLayout = new OverflowTracker(overflowing, 11);
                        composer.updateRememberedValue(onLayout);
                     }
                     TextCompose.richText(text, null, textColor, 0L, 0L, null, 0L, 0, false, maxLines, 0, null, (ClickCallback) onLayout, null, composer, 0,
                           1572864, 188410);
                     // An 8-unit spacer follows every row, the last one included.
                     SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 8.0F));
                  }
                  // The first call closes the loop group and the second ends the nested column
                  // node; the order matters because the node was opened before the group.
                  composer.endGroup(false);
                  composer.endGroup(true);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                  // Same rule as the other sections, using taxasExpanded and the shared list flag.
                  if (!taxasExpanded && !(Boolean) overflowing.getValue()) {
                     composer.startReplaceGroup(988696648);
                     composer.endGroup(false);
                  } else {
                     composer.startReplaceGroup(987862500);
                     ModifierChain buttonModifier = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
                     boolean actionsChanged = composer.changed(actions);
                     Object onClick = composer.rememberedValue();
                     if (actionsChanged || onClick == empty) {
                        // Runner tag 6 and SectionContent tag 0 wire this button for the taxas
                        // list.
                        onClick = new ViewModelActionRunner(actions, 6);
                        composer.updateRememberedValue(onClick);
                     }
                     StateFlowFactory.textButton((CollectorCallback) onClick, buttonModifier, false, null, null, null, null, null,
                           ComposableLambdaFactory.composableLambda(1695737589, new SectionContent(state, 0), composer), composer, 805306416, 508);
                     ColumnSpacer.closeWithSpacer(modifier, 16.0F, composer, false);
                  }
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(988726408);
                  composer.endGroup(false);
               }
               composer.endGroup(false);
               ServiceDetails channelDetails;
               Boolean hasChannels;
               if (service != null && (channelDetails = service.details) != null) {
                  // True when any of the six channel flags is set; with five false and one true,
                  // the section still shows.
                  hasChannels = channelDetails.firstChannel || channelDetails.secondChannel || channelDetails.thirdChannel
                        || channelDetails.fourthChannel || channelDetails.fifthChannel || channelDetails.sixthChannel;
               } else {
                  hasChannels = null;
               }
               // There are three outcomes. null, when service or details are missing, gives an
               // empty group; false gives an inner empty group; true draws the channel section.
               if (hasChannels == null) {
                  composer.startReplaceGroup(1003365554);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(1003365555);
                  if (hasChannels) {
                     composer.startReplaceGroup(1225747345);
                     SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 24.0F));
                     String title = StringResources.getString(composer, 2131886193);
                     long fontSize = TextUnits.sp(20);
                     TypefaceFamily family = Fonts.DEFAULT;
                     TextWeight weight = TextWeight.BOLD;
                     long lineHeight = TextUnits.sp(22);
                     TextAppearance style = new TextAppearance(0L, fontSize, weight, family, 0L, 3, lineHeight, 16613337);
                     TextCompose.text(title, null, ThemeColors.titleColor((AppTheme) composer.consume(ThemeLocals.COLORS)), 0L, null, null, 0L, new TextAlignValue(5), 0L, 0, false,
                           0, 0, null, style, composer, 0, 0, 65018);
                     SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
                     // The channel entries are laid out by flowRow, with content from
                     // SectionContent tag 1, on a RoundedShape built from 8.0F.
                     CoroutineScopes.flowRow(null, null, new RoundedShape(8.0F, true, new ShapeSize(6)), null, 0, 0,
                           ComposableLambdaFactory.composableLambda(-1661637067, new SectionContent(state, 1), composer), composer, 1573248, 59);
                     // Same closing call as the section buttons use, here with 32.0F.
                     ColumnSpacer.closeWithSpacer(modifier, 32.0F, composer, false);
                  } else {
                     composer.startReplaceGroup(1229218477);
                     composer.endGroup(false);
                  }
                  composer.endGroup(false);
               }
               // Ends the outer column node opened at the top of this branch, after all four
               // sections.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      case 1:
         {
            int changed = (Integer) o1;
            boolean shouldRun = (changed & 3) != 2;
            ComposeContextImpl composer = (ComposeContextImpl) o;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               String title = state.title;
               // A missing title shows as an empty string rather than failing.
               String label = title == null ? "" : title;
               boolean actionsChanged = composer.changed(actions);
               // Runner tag 7 is rebuilt only when actions changes or on first composition.
               Object remembered = composer.rememberedValue();
               if (actionsChanged || remembered == empty) {
                  remembered = new ViewModelActionRunner(actions, 7);
                  composer.updateRememberedValue(remembered);
               }
               CollectorCallback onClick = (CollectorCallback) remembered;
               AppTheme theme = (AppTheme) composer.consume(ThemeLocals.COLORS);
               // Bar colors are computed once from five theme color slots and cached on the theme
               // object, so later runs with the same theme reuse them.
               BarColors colors = theme.barColors;
               if (colors == null) {
                  colors = new BarColors(ThemeLocals.colorFor(theme, 35), ThemeLocals.colorFor(theme, 37), ThemeLocals.colorFor(theme, 18),
                        ThemeLocals.colorFor(theme, 18), ThemeLocals.colorFor(theme, 19));
                  theme.barColors = colors;
               }
               // The container color comes from state.themeColor, which is unboxed with longValue
               // and so must be non-null here.
               SpacerCompose.titleBar(label, onClick, null, null, 0.0F, null,
                     BarColors.withContainerColor(colors, ColorConversions.fromLong(state.themeColor.longValue())), false, composer, 0, 892);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      case 2:
         {
            int changed = (Integer) o1;
            boolean shouldRun = (changed & 3) != 2;
            ComposeContextImpl composer = (ComposeContextImpl) o;
            if (composer.shouldExecute(changed & 1, shouldRun)) {
               long background = ((AppTheme) composer.consume(ThemeLocals.COLORS)).background;
               // The surface takes the theme background and hosts a new instance with variant 3,
               // which runs the default branch; a fresh instance is built on each run.
               ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, background, 0L, 0.0F, 0.0F, null,
                     ComposableLambdaFactory.composableLambda(-6395168, new DetailsContent(state, actions, 3), composer), composer, 12582918, 122);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      default:
         {
            int changed = (Integer) o1;
            boolean shouldRun = (changed & 3) != 2;
            int skipFlag = changed & 1;
            ComposeContextImpl composer = (ComposeContextImpl) o;
            if (composer.shouldExecute(skipFlag, shouldRun)) {
               ModifierCompanion modifier = ModifierCompanion.INSTANCE;
               // The outer column scrolls vertically, and its scroll state is remembered so the
               // position survives recomposition.
               ModifierChain scrollModifier = RowLayout.verticalScroll(androidx.compose.foundation.layout.c.c(modifier, 1.0F), RowLayout.rememberScrollState(composer));
               VerticalArrangement arrangement = DataStoreExtensions.TOP;
               Vertical alignment = AlignmentValues.START;
               ColumnLayoutPolicy policy = MeasurePolicyFactory.column(arrangement, alignment, composer, 0);
               long hash = composer.compoundKeyHash;
               int keyHash = (int) (hash ^ hash >>> 32);
               LayoutDirectionState locals = composer.currentLocals();
               ModifierChain materialized = ComposeModifierKt.materialize(composer, scrollModifier);
               ComposeNodeApplier constructor = ComposeNodeFactories.CONSTRUCTOR;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               UpdateBlock setPolicy = ComposeNodeFactories.SET_MEASURE_POLICY;
               ComposeSlotWriter.set(composer, setPolicy, policy);
               UpdateFunction setLocals = ComposeNodeFactories.SET_LOCALS;
               ComposeSlotWriter.set(composer, setLocals, locals);
               UpdateBlock setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeRecomposer.setKeyHash(keyHash, composer, keyHash, setKeyHash);
               }
               UpdateFunction setModifier = ComposeNodeFactories.SET_MODIFIER;
               ComposeSlotWriter.set(composer, setModifier, materialized);
               // Header surface whose content is ListContent tag 1 over the same state.
               ScaffoldCompose.surface(androidx.compose.foundation.layout.c.c, null, 0L, 0L, 0.0F, 0.0F, null,
                     ComposableLambdaFactory.composableLambda(1541749871, new ListContent(state, 1), composer), composer, 12582918, 126);
               // A second column, built in the same create-or-reuse order, holds the options
               // heading and rows.
               ModifierChain paddedModifier = androidx.compose.foundation.layout.b.h(modifier, 24.0F);
               ColumnLayoutPolicy innerPolicy = MeasurePolicyFactory.column(arrangement, alignment, composer, 0);
               long innerHash = composer.compoundKeyHash;
               int innerKeyHash = (int) (innerHash ^ innerHash >>> 32);
               LayoutDirectionState innerLocals = composer.currentLocals();
               ModifierChain innerMaterialized = ComposeModifierKt.materialize(composer, paddedModifier);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }
               ComposeSlotWriter.set(composer, setPolicy, innerPolicy);
               ComposeSlotWriter.set(composer, setLocals, innerLocals);
               if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), innerKeyHash)) {
                  ComposeRecomposer.setKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
               }
               ComposeSlotWriter.set(composer, setModifier, innerMaterialized);
               // options must be non-null; an empty list shows neither the heading nor any row.
               if (!state.options.isEmpty()) {
                  composer.startReplaceGroup(-1626539924);
                  String heading = StringResources.getString(composer, 2131886113);
                  long fontSize = TextUnits.sp(16);
                  TypefaceFamily family = Fonts.DEFAULT;
                  TextWeight weight = TextWeight.SEMI_BOLD;
                  long lineHeight = TextUnits.sp(24);
                  long letterSpacing = TextUnits.em(0.1);
                  TextAppearance style = new TextAppearance(0L, fontSize, weight, family, letterSpacing, 0, lineHeight, 16645977);
                  TextCompose.text(heading, null, ThemeColors.headingColor((AppTheme) composer.consume(ThemeLocals.COLORS)), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        style, composer, 0, 0, 65530);
                  SpacerCompose.spacer(composer, androidx.compose.foundation.layout.c.d(modifier, 20.0F));
                  for (DetailOption option : (List<DetailOption>) state.options) {
                     // The interaction source is remembered per row; when the slot is empty it is
                     // obtained from the helper, which is given the composer.
                     Object remembered = composer.rememberedValue();
                     if (remembered == empty) {
                        remembered = StackTraceHelper.interactionSource(composer);
                     }
                     SessionUseCase interactions = (SessionUseCase) remembered;
                     ClickIndication indication = Indications.create(((AppTheme) composer.consume(ThemeLocals.COLORS)).primary);
                     // The non-short-circuit | makes both changed calls run every time, so each
                     // keeps its slot; with || a true first result would skip the second call and
                     // shift later slots.
                     boolean inputsChanged = composer.changed(actions) | composer.changed(option);
                     Object onClick = composer.rememberedValue();
                     if (inputsChanged || onClick == empty) {
                        // Each row's click runner carries both actions and its own option, with
                        // tag 9.
                        onClick = new ActionCallback(9, actions, option);
                        composer.updateRememberedValue(onClick);
                     }
                     ModifierChain itemModifier = androidx.compose.foundation.a.b(modifier, interactions, indication, false, null, (CollectorCallback) onClick, 28);
                     // Each option is a box aligned top-start, created or reused in the same way
                     // as the columns above.
                     LayoutPolicy boxPolicy = BoxPolicies.create(AlignmentValues.TOP_START, false);
                     long itemHash = composer.compoundKeyHash;
                     int itemKeyHash = (int) (itemHash ^ itemHash >>> 32);
                     LayoutDirectionState itemLocals = composer.currentLocals();
                     ModifierChain itemMaterialized = ComposeModifierKt.materialize(composer, itemModifier);
                     ComposeNodeApplier itemConstructor = ComposeNodeFactories.CONSTRUCTOR;
                     composer.startReusableNode();
                     if (composer.inserting) {
                        composer.createNode(itemConstructor);
                     } else {
                        composer.useNode();
                     }
                     ComposeSlotWriter.set(composer, ComposeNodeFactories.SET_MEASURE_POLICY, boxPolicy);
                     ComposeSlotWriter.set(composer, ComposeNodeFactories.SET_LOCALS, itemLocals);
                     UpdateBlock itemSetKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH;
                     if (composer.inserting || !ComparisonUtils.areEqual(composer.rememberedValue(), itemKeyHash)) {
                        ComposeRecomposer.setKeyHash(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                     }
                     ComposeSlotWriter.set(composer, ComposeNodeFactories.SET_MODIFIER, itemMaterialized);
                     // The item content depends only on the option, so a changed actions object
                     // leaves it remembered.
                     boolean optionChanged = composer.changed(option);
                     Object itemContent = composer.rememberedValue();
                     if (optionChanged || itemContent == empty) {
                        itemContent = new DetailOptionCallback(option, 13);
                        composer.updateRememberedValue(itemContent);
                     }
                     FlowBuilders.content((CollectorCallback) itemContent, null, composer, 0);
                     // The box node opened for this row has no end call in the loop body, so
                     // closing it is left to this call, which also receives 16.0F.
                     SharedHelpers.applyPaddingModifier(composer, true, modifier, 16.0F, composer);
                  }
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1625553938);
                  composer.endGroup(false);
               }
               // Closes the padded column node and then the scrolling column node, innermost
               // first.
               composer.endGroup(true);
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            return unit;
         }
      }
   }
}
