/*
 * Static helpers that share no state. renderLinks is a composer-driven UI function that lists a
 * message's links with numeric ids as cards under an optional title, and registers itself for
 * restart. linkify turns line breaks into <br/> and rewrites URL matches, and optionally email
 * matches. combineAll merges built request specs. The remaining helpers extract bit fields, slice
 * text around a selection, set status-bar appearance by API level, and escape bytes into
 * quoted-string form.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public abstract class MessageLinkUtils{
	/**
	 * changed carries two bits per parameter from the caller: the 2 and 4 bits for
	 * streamingMessage and the 16 and 32 bits for onLinkClick. When a pair is zero, the composer
	 * is asked whether that argument changed.
	 */
	public static final void renderLinks(LinkMessageState streamingMessage,LinkClickHandler onLinkClick,UiComposer composer,int changed) {
		UiComposerImpl _composer = (UiComposerImpl) composer;
		// Opens a restart group; both exits below close it with endRestartGroup so the scope can
		// run this function again.
		_composer.startRestartGroup(-917605181);

		int msProcess;
		if ((changed & 6) == 0) {
			// The 8 bit picks whether the message is compared with changed or changedInstance; 4
			// then marks it as changed and 2 as unchanged.
			boolean fStream = (changed & 8) == 0 ? _composer.changed(streamingMessage) : _composer.changedInstance(streamingMessage);
			if (fStream) {
				msProcess = 4 | changed;
			} else {
				msProcess = 2 | changed;
			}
		} else {
			msProcess = changed;
		}

		if ((changed & 48) == 0) {
			// 32 marks onLinkClick as a different instance and 16 as the same one.
			if (_composer.changedInstance(onLinkClick)) {
				msProcess |= 32;
			} else {
				msProcess |= 16;
			}
		}

		// The body is skipped only when both arguments are known unchanged and the 1 bit is clear.
		// For example, changed 0 with both unchanged gives msProcess 18, and 18 & 0x13 is 18, so
		// shouldExecute gets false and the else branch skips to the group end. A 4 or 32 bit makes
		// the masked value differ, and the body runs.
		if (_composer.shouldExecute(msProcess & 1, (msProcess & 0x13) != 18)) {
			LinkSection msProcess1 = streamingMessage.content.section;
			Iterable links = msProcess1.links;
			ArrayList destination = new ArrayList();
			// Only entries whose id is numeric are shown.
			for (Object element : links) {
				// Long.parseLong in the loop below relies on this filter: an entry with id "12"
				// stays, while one with "abc" is dropped.
				if (StringUtils.toLongOrNull(((LinkEntry) element).id) != null) {
					destination.add(element);
				}
			}

			// With no link to show, the restart group closes at once and nothing, not even the
			// title, is emitted; the restart object gets 0 as its last argument here and 1 on the
			// normal exit.
			if (destination.isEmpty()) {
				RestartScope scopeUpdate = _composer.endRestartGroup();
				if (scopeUpdate != null) {
					scopeUpdate.updateBlock = new LinkListRestart(streamingMessage, onLinkClick, changed, 0);
				}
				return;
			}
			boolean blankTitle = TextChecks.isBlank(msProcess1.title);
			ModifierCompanion modifier = ModifierCompanion.INSTANCE;
			// Each branch opens a replace group with its own key, so the composer keeps the titled
			// and untitled slot layouts apart when the title toggles.
			if (!blankTitle) {
				_composer.startReplaceGroup(1091365923);
				String message = msProcess1.title;
				long fontSize = TextUnits.sp(18);
				FontFamilyRef font = AppFonts.DEFAULT;
				FontWeightRef weight = FontWeightRef.TITLE_WEIGHT;
				long lineHeight = TextUnits.sp(30);
				TextStyleSpec textStyle = new TextStyleSpec(0L, fontSize, weight, font, 0L, 0, lineHeight, 16646105);
				// Title colour is the content colour of the palette read from
				// PaletteLocals.LOCAL_PALETTE; the text units used are 18sp and 30sp.
				long textColor = PaletteColors.contentColor((ColorPalette) _composer.consume(PaletteLocals.LOCAL_PALETTE));
				TextViews.text(message, androidx.compose.foundation.layout.b.l(androidx.compose.foundation.layout.c.c(modifier, 1.0F), 0.0F, 16.0F, 0.0F, 12.0F, 5), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, _composer, 48, 0, 65528);
				_composer.end(false);
			} else {
				_composer.startReplaceGroup(1091614047);
				_composer.end(false);
			}
			// Column layout: a SpacedArrangement of 12.0F between children, with
			// Alignment.HORIZONTAL for the cross axis.
			SpacedArrangement verticalArrangement = new SpacedArrangement(12.0F, true, new ArrangementAlignment(6));
			ModifierChain msComposePrel = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
			MeasurePolicy wl = MeasurePolicyFactory.columnPolicy(verticalArrangement, Alignment.HORIZONTAL, _composer, 6);
			long lVal = _composer.compoundKeyHash;
			// Folds the 64-bit compound key into an int by XORing its halves: 0x0000000100000002
			// becomes 3.
			int keyHash = (int) (lVal ^ lVal >>> 32);

			LayoutDirectionState mc = _composer.currentLocalMap();
			ModifierChain materializedModifier = ComposeModifierKt.materialize(_composer, msComposePrel);
			ComposeNodeCompanion.COMPANION.getClass();
			ComposeNodeApplier nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
			_composer.startReusableNode();

			// A new node is created while the composition is inserting; on recomposition the
			// existing node is reused.
			if (_composer.inserting) {
				_composer.createNode(nodeFactory);
			} else {
				_composer.useNode();
			}
			ComposeSlotWriter.set(_composer, ComposeNodeFactories.SET_MEASURE_POLICY, wl);
			ComposeSlotWriter.set(_composer, ComposeNodeFactories.SET_LOCAL_MAP, mc);
			KeyHashSetter setKeyHash = ComposeNodeFactories.SET_KEY_HASH;
			// The key hash is written only on insertion or when the remembered one differs, which
			// avoids an update on every recomposition.
			if (_composer.inserting || !ValueChecks.isEqual(_composer.rememberedValue(), keyHash)) {
				ComposeHelpers.applyKeyHash(keyHash, _composer, keyHash, setKeyHash);
			}
			ComposeSlotWriter.set(_composer, ComposeNodeFactories.SET_MODIFIER, materializedModifier);

			// Replace group around the per-link loop, closed by the first end(false) after it;
			// end(true) then closes the node opened with startReusableNode.
			_composer.startReplaceGroup(-349096082);

			Iterator iterator = destination.iterator();
			while (iterator.hasNext()) {

				LinkEntry lMc = (LinkEntry) iterator.next();
				lMc.getClass();
				String evt = lMc.title;
				String category = lMc.category;
				String url = lMc.url;

				Object destination2;
				// A colour string that Color.parseColor rejects, or any other Throwable, becomes a
				// ResultFailure instead of aborting the render, and is swapped for
				// ColorValue.FALLBACK below.
				try {
					destination2 = new ColorValue(ColorConverter.fromArgb(Color.parseColor(lMc.color)));
				} catch (Throwable e1) {
					destination2 = new ResultFailure(e1);
				}

				long l = ColorValue.FALLBACK;
				ColorValue fallbackColor = new ColorValue(l);
				if (destination2 instanceof ResultFailure) {
					destination2 = fallbackColor;
				}
				ColorValue defaultColor = ((ColorValue) destination2);

				// The filter above kept only ids for which toLongOrNull returned a non-null value.
				long p1 = Long.parseLong(lMc.id);
				String value = lMc.description;
				IconSource p2 = new IconSource(lMc.icon, 2);
				EmptyList source = EmptyList.INSTANCE;
				// Each card gets a LinkMeta with blank strings, empty lists and false flags.
				LinkMeta previous = new LinkMeta("", "", "", "", "", "", false, source, source, false, false, false, false, false, false);
				LinkCard iEvt = new LinkCard(evt, category, url, defaultColor.value, p1, value, false, false, false, false, false, false, p2, previous, 7790656);
				// The palette accent is read for each link and passed to LabeledField.
				long score = ((ColorPalette) _composer.consume(PaletteLocals.LOCAL_PALETTE)).accent;

				String contentDescription = lMc.icon;

				ModifierChain msComposePrel2 = androidx.compose.foundation.layout.c.c(modifier, 1.0F);
				EmptyToken empty = EmptyValueMarker.EMPTY;
				{
					ClickCallback startTime;
					// Without a handler no click action is built and LabeledField receives null;
					// the empty replace group keeps the slot structure parallel to the other
					// branch.
					if (onLinkClick == null) {
						_composer.startReplaceGroup(1374571015);
						_composer.end(false);
						startTime = null;
					} else {
						_composer.startReplaceGroup(1374571016);
						// The click action is rebuilt when the handler, card, entry or section
						// changed, or when nothing is remembered yet (the EMPTY marker). The |
						// operators, rather than ||, make every changed call run.
						boolean boolToggle = _composer.changed(onLinkClick) | _composer.changedInstance(iEvt) | _composer.changedInstance(lMc) | _composer.changedInstance(msProcess1);
						Object currentValue = _composer.rememberedValue();
						if (boolToggle || currentValue == empty) {
							currentValue = new LinkClickAction(onLinkClick, iEvt, lMc, msProcess1, 14);
							_composer.updateRememberedValue(currentValue);
						}
						startTime = (ClickCallback) currentValue;
						_composer.end(false);
					}

					// A second remembered value, keyed only on the card, supplies the
					// LinkCardAction that becomes LabeledField's callback.
					boolean pRel = _composer.changedInstance(iEvt);
					Object varib = _composer.rememberedValue();
					if (pRel || varib == empty) {
						varib = new LinkCardAction(iEvt, 1);
						_composer.updateRememberedValue(varib);
					}
					LabeledFields.LabeledField(msComposePrel2, false, null, startTime, (CollectorCallback) varib, null, score, contentDescription, _composer, 6, 38);

				}
			}

			_composer.end(false);
			_composer.end(true);
			// The spacer follows the column and is emitted only in the executed branch.
			SpacerCompose.spacer(_composer, androidx.compose.foundation.layout.c.d(modifier, 16.0F));
		} else {
			_composer.skipToGroupEnd();
		}

        RestartScope endScope = _composer.endRestartGroup();

		if (endScope != null) {
			// Stores a LinkListRestart holding the same arguments and changed bits as the scope's
			// update block.
			endScope.updateBlock = new LinkListRestart(streamingMessage, onLinkClick, changed, 1);
		}
	}
	
	/**
	 * text must not be null, because getClass throws otherwise. CRLF is replaced before LF; in the
	 * other order "a\r\nb" would keep its carriage return as "a\r<br/>b". URLs are rewritten with
	 * MatchTransform(14) first. Emails are rewritten with MatchTransform(15) only when linkEmails
	 * is set, and that pass works on the already rewritten text.
	 */
	public static final String linkify(String text, boolean linkEmails){
		text.getClass();
		String p0 = text;
		p0 = StringUtils.replaceAll(p0,"\r\n","<br/>");
		p0 = StringUtils.replaceAll(p0,"\n","<br/>");
		
		MatchTransform urlTransform = new MatchTransform(14);
		String urlRegex = "(https?://|www\\.)[\\w\\-./?=&%#+@]+[\\w\\-/=]";
		
		RegexPattern pattern = new RegexPattern(urlRegex);
		String result = pattern.replaceMatches(urlTransform,p0);
		return linkEmails ? new RegexPattern("\\b[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}\\b").replaceMatches(new MatchTransform(15), result) : result;
	}
	/**
	 * Builds every builder, keeps what filterValidItems returns, and picks a result by count. None
	 * gives EmptyRequestSpec, one is returned as it is, and two or more become a named
	 * CompositeRequestSpec wrapped in WrappedRequestSpec.
	 */
	public static RequestSpec combineAll(String name,Collection builders){
		builders.getClass();
		Iterable sources = (Iterable) builders;
		// Presized to the number of builders.
		ArrayList destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(sources, 10));
		
		Iterator it = sources.iterator();
		while(it.hasNext()){
			RequestBuilderBase builder = (RequestBuilderBase)it.next();
			destination.add(builder.build());
		}
		CompactList items = AppUtils.filterValidItems(destination);
		RequestSpec combined;
		int size0 = items.count;
		if (size0 != 0){
			if (size0 != 1){
				combined = new CompositeRequestSpec(name, (RequestSpec[]) items.toArray(new RequestSpec[0]));
			}else{
				combined = (RequestSpec) items.get(0);
			}
		}else{
			combined = EmptyRequestSpec.INSTANCE;
		}
		// Only the composite case gets wrapped; the empty and single results return unwrapped.
		if (items.count <= 1){
			return combined;
		}
		return new WrappedRequestSpec(combined);
	}
	
	/**
	 * Extracts the 5-bit field that starts at bit shift, so the result is always 0 to 31: value
	 * 992 with shift 5 gives 992 >> 5 = 31. The mask also drops the sign bits copied in by the
	 * arithmetic shift.
	 */
	public static final int getPackedField(int value,int shift) {
		int shifted = value >> shift;
		return shifted & 0x1F;
	}
	/**
	 * Returns the part of the text between the selection start and end, as TextRanges reads them
	 * from the packed selection.
	 */
	public static final AnnotatedText getSelectedText(TextBuffer buffer) {
		AnnotatedText text = buffer.text;
		long b = buffer.selection;
		text.getClass();
		int start = TextRanges.start(b);
		int end = TextRanges.end(b);
		return text.subSequence(start,end);
	}
	/**
	 * Returns up to count characters after the selection end, clipped to the text length: length
	 * 10, selection end 7 and count 5 give the range 7 to 10.
	 */
	public static final AnnotatedText getTextAfter(TextBuffer buffer,int count) {
		AnnotatedText text = buffer.text;
		long b = buffer.selection;
		int start = TextRanges.end(b);
		int end = TextRanges.end(b);
		int l = (end+count);
		int length = buffer.text.text.length();
		int min = Math.min(l,length);
		return text.subSequence(start, min);
	}
	/**
	 * Returns up to count characters before the selection start, clamped at 0: selection start 3
	 * and count 5 give the range 0 to 3.
	 */
	public static final AnnotatedText getTextBefore(TextBuffer buffer,int count) {
		AnnotatedText text = buffer.text;
		long b = buffer.selection;
		int selStart = TextRanges.start(b);
		int maxVal = selStart - count;
		int selected = Math.max(0, maxVal);
		int end = TextRanges.start(b);
		return text.subSequence(selected,end);
	}
	/**
	 * API 35 and above, and API 30 to 34, use SystemBarsAppearance helpers; older versions edit
	 * the decor view's system UI visibility flags.
	 */
	public static void setLightStatusBars(Window window,boolean enabled) {
		int fstAPI = Build.VERSION.SDK_INT;
		if (fstAPI >= 35){
			SystemBarsAppearance.applyApi35(window,enabled);
		}else{
			if (fstAPI >= 30){
				SystemBarsAppearance.applyApi30(window,enabled);
			}else{
				View dw = window.getDecorView();
				int sysUi = dw.getSystemUiVisibility();
				int flags = sysUi;
				if (enabled){
					// -1793 is the complement of 1792, so enabling clears exactly the bits that
					// disabling sets, and other flags are kept.
					flags &= -1793;
				}else{
					flags |= 1792;
				}
				dw.setSystemUiVisibility(flags);
			}
		}
	}
	/**
	 * Renders each byte in C-style escaped form. Quote, apostrophe and backslash get a backslash,
	 * bytes 7 to 13 use their letter escapes, printable ASCII 32 to 126 is copied as it is, and
	 * everything else becomes a backslash plus three octal digits. The builder starts at the byte
	 * count and grows as escapes are added.
	 */
	public static String escapeBytes(ByteSequence bytes) {
		int size = bytes.size();
		StringBuilder dest = new StringBuilder(size);
		int i = 0;
		while (i < bytes.size()) {
			byte b = bytes.byteAt(i);
			if (b != 34) {
				if (b != 39) {
					if (b != 92) {
						char val;
						switch (b) {
							case 7: {
								dest.append("\\a");
								break;
							}
							case 8: {
								dest.append("\\b");
								break;
							}
							case 9: {
								dest.append("\\t");
								break;
							}
							case 10: {
								dest.append("\\n");
								break;
							}
							case 11: {
								dest.append("\\v");
								break;
							}
							case 12: {
								dest.append("\\f");
								break;
							}
							case 13: {
								dest.append("\\r");
								break;
							}
							default:
								if (b >= 32 && b <= 126) {
									dest.append((char) b);
								} else {
									// Non-printable bytes become a three-digit octal escape.
									dest.append('\\');
									// b is signed, so a negative byte widens with sign bits, but
									// the masks keep only the digits of its low 8 bits: byte -1
									// gives 3, 7, 7, that is \377, and byte 0 gives \000.
									val = (char) (((b >>> 6) & 3) + 48);
									dest.append(val);
									val = (char) (((b >>> 3) & 7) + 48);
									dest.append(val);
									val = (char) ((b & 7) + 48);
									dest.append(val);
								}
						}
					} else {
						dest.append("\\\\");
					}
				} else {
					dest.append("\\'");
				}
			} else {
				dest.append("\\\"");
			}
			i++;
		}
		return dest.toString();
	}
}
