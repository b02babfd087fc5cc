/*
 * Registers one food item in a static initializer, which runs before onInitialize, and then adds
 * that item to a creative item tab through Fabric's ItemGroupEvents. The static block builds an
 * identifier and a registry key from MOD_ID. registerItem then attaches the key to the settings,
 * builds the item through the factory and registers it, and the registered instance is kept in
 * TITAN_FEAST_ITEM.
 */
package telrorio;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telrorio.item.TitanFeastItem;

public class TitanFeast implements ModInitializer {
	public static final String MOD_ID = "titan-feast-5dmukflg";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	public static final class_1792 TITAN_FEAST_ITEM;

	static {
		class_2960 itemId = class_2960.method_60655(MOD_ID, "telrorio");
		class_5321<class_1792> itemKey = class_5321.method_29179(class_7924.field_41197, itemId);
		
		// Register the item and assign to the constant
		TITAN_FEAST_ITEM = registerItem(
			itemKey,
			s -> new TitanFeastItem(s.method_7889(16)),
			new class_1792.class_1793().method_63686(itemKey).method_7889(16)
		);
	}

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Titan Feast Mod!");

		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
			.register(entries -> {
				entries.method_45421(TITAN_FEAST_ITEM);
			});
	}

	/**
	 * The factory gets settings that already carry the key, so the item it builds knows its id.
	 * The register call hands back the same item typed as T.
	 */
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> factory, class_1792.class_1793 baseSettings) {
		class_1792.class_1793 settingsWithId = baseSettings.method_63686(key);
		T item = factory.apply(settingsWithId);
		return class_2378.method_39197(class_7923.field_41178, key, item);
	}
}
