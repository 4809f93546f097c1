package app.di;

import androidx.compose.material.Typography;

/**
 * Static button images and text styles, all built once when the class loads.
 */
public final class ButtonStyles {
	private static final ButtonItems secondaryItems;
	private static final Typography typography;
	
	public static final ButtonItems getSecondaryItems() {
		return secondaryItems;
	}
	
	public static final Typography getTypography() {
		return typography;
	}
	
	static {
		// primaryItems is used only as the font entry of the text styles below; it is not exposed
		// itself.
		ButtonItem[] items = new ButtonItem[2];
		items[0] = CommonUtils.buttonItem(R.drawable.sign_in_button, ThemeColor.primary(), 0, 0, 12);
		items[1] = CommonUtils.buttonItem(R.drawable.sign_in_button_dark, ThemeColor.secondary(), 0, 0, 12);
		ButtonItems primaryItems = CommonUtils.buttonItems(items);
		ButtonItem[] secondary = new ButtonItem[2];
		secondary[0] = CommonUtils.buttonItem(2131296260, ThemeColor.primary(), 0, 0, 12);
		secondary[1] = CommonUtils.buttonItem(2131296259, ThemeColor.tertiary(), 0, 0, 12);
		secondaryItems = CommonUtils.buttonItems(secondary);
		
		// sizes and letter spacings are packed as sp text units
		ThemeColor themeColor = ThemeColor.onSurface();
		// Each text unit packs the float bits into the low 32 bits and sets bit 32 to mark sp. For
		// example, 20.0F becomes floatToIntBits(20.0F) | 0x100000000L, which is 20 sp.
		TextStyleHolder h1 = new TextStyleHolder(0L, TextUnitPacker.pack(Float.floatToIntBits(20.0F) & 0xffffffffL | 0x100000000L), themeColor, null, null, primaryItems, null, TextUnitPacker.pack(Float.floatToIntBits(0.15F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, null, 0L, null, 261977);
		ThemeColor themeColor2 = ThemeColor.surface();
		TextStyleHolder button = new TextStyleHolder(0L, TextUnitPacker.pack(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L), themeColor2, null, null, primaryItems, null, TextUnitPacker.pack(Float.floatToIntBits(0.15F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, null, 0L, null, 261977);
		ThemeColor background = ThemeColor.background();
		// This style matches the one above except for the colour, size 14 sp and letter spacing
		// 0.1 sp.
		TextStyleHolder textStyleHolder5 = new TextStyleHolder(0L, TextUnitPacker.pack(Float.floatToIntBits(14.0F) & 0xffffffffL | 0x100000000L), background, null, null,
				primaryItems, null, TextUnitPacker.pack(Float.floatToIntBits(0.1F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, null, 0L, null, 261977);
		ThemeColor background2 = ThemeColor.background();
		TextStyleHolder textStyleHolder7 = new TextStyleHolder(0L, TextUnitPacker.pack(Float.floatToIntBits(16.0F) & 0xffffffffL | 0x100000000L), background2, null, null,
				primaryItems, null, TextUnitPacker.pack(Float.floatToIntBits(0.15F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, null, 0L, null, 261977);
		ThemeColor surface2 = ThemeColor.surface();
		TextStyleHolder textStyleHolder8 = new TextStyleHolder(0L, TextUnitPacker.pack(Float.floatToIntBits(14.0F) & 0xffffffffL | 0x100000000L), surface2, null, null,
				primaryItems, null, TextUnitPacker.pack(Float.floatToIntBits(0.25F) & 0xffffffffL | 0x100000000L), null, null, null, 0L, null, null, null, null, 0L, null, 261977);
		ThemeColor primary9 = ThemeColor.primary();
		TextStyleHolder textStyleHolder9 = new TextStyleHolder(0L, TextUnitPacker.pack(Float.floatToIntBits(12.0F) & 0xffffffffL | 0x100000000L), primary9, null, null,
				primaryItems, null, TextUnitPacker.pack(0xffffffffL & Float.floatToIntBits(0.4F) | 0x100000000L), null, null, null, 0L, null, null, null, null, 0L, null, 261977);
		// The non-null arguments fill positions seven to eleven and thirteen. The 10303 mask marks
		// the remaining positions as defaulted.
		typography = new Typography(null, null, null, null, null, null, h1, button, textStyleHolder5, textStyleHolder7, textStyleHolder8, null, textStyleHolder9, null, 10303);
	}
}
