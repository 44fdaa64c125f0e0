/*
 * Registers the mod's single item at startup. It builds an OrbitalTriStrikeRemoteItem limited to a
 * stack size of 1, registers it under the MOD_ID namespace through class_2378.method_10230, and
 * keeps the returned instance in a static field. It then hooks the class_7706.field_40202 item
 * group through Fabric's ItemGroupEvents so that the item appears among that group's entries.
 */
package dalveno;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import dalveno.item.OrbitalTriStrikeRemoteItem;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OrbitalTriStrikeRemote implements ModInitializer {
	/**
	 * Serves as both the logger name and the namespace of the item's identifier.
	 */
	public static final String MOD_ID = "orbital-tri-strike-remote-rhzxwncx";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);
	/**
	 * Stays null until onInitialize assigns it; the item group listener reads this field, so
	 * registration has to come first.
	 */
	public static class_1792 ORBITAL_TRI_STRIKE_REMOTE_ITEM;

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Orbital Tri Strike Remote Mod!");
		
		// Define the identifier for the item
		class_2960 ORBITAL_TRI_STRIKE_REMOTE_ITEM_ID = new class_2960(MOD_ID, "dalveno");
		
		// Create the item with MaxCount set to 1 (prevent stacking)
		ORBITAL_TRI_STRIKE_REMOTE_ITEM = class_2378.method_10230(
			class_7923.field_41178,
			ORBITAL_TRI_STRIKE_REMOTE_ITEM_ID,
			new OrbitalTriStrikeRemoteItem(new class_1792.class_1793().method_7889(1))
		);

		// Add the item to the Combat item group
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
			// Runs later, when the group's entries are built, and adds whatever instance the
			// static field then holds.
			entries.method_45421(ORBITAL_TRI_STRIKE_REMOTE_ITEM);
		});
	}
}
