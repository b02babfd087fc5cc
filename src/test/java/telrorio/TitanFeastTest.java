/*
 * Tests the Titan Feast item after launching the mod once for the whole class through Knot, which
 * runs its main and client initializers. Standard error is sent into the shared LOG buffer before
 * launch so the first test can check what the initializers printed and in what order. Each test
 * then calls the item's use, finish-using and tooltip methods directly on plain game objects and
 * checks all results of a case in one assertion.
 */
package telrorio;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.*;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.loader.Knot;
import net.minecraft.*;
import org.junit.jupiter.api.*;

class TitanFeastTest {
	static final class_1792 FEAST = TitanFeast.TITAN_FEAST_ITEM;
	static final ByteArrayOutputStream LOG = new ByteArrayOutputStream();

	@BeforeAll
	static void launch() throws Exception {
		// Redirected before launch so that anything the initializers write to standard error lands
		// in LOG for the init test.
		System.setErr(new PrintStream(LOG));
		Knot.launch();
	}

	@Test
	void initAddsToFoodAndDrinkThenClientLogs() {
		// The tab's listeners, registered during launch, must add exactly one entry to
		// food_and_drink, the feast itself.
		assertEquals(List.of(FEAST), ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).build());
		assertTrue(LOG.toString().matches("(?s).*Initializing Titan Feast.*Client Initializer.*"));
	}

	@Test
	void startEatingOnlyWhenHungry() {
		class_1657 hungry = new class_1657(), full = new class_1657();
		hungry.foodLevel = 6;
		// The hungry player at food level 6 gets field_21466 and an active MAIN_HAND; the full
		// one, still at the default 20, gets field_5811 and no active hand.
		assertEquals(Arrays.asList(class_1269.field_21466, class_1268.MAIN_HAND, class_1269.field_5811, null),
			Arrays.asList(FEAST.method_7836(null, hungry, class_1268.MAIN_HAND), hungry.activeHand, FEAST.method_7836(null, full, class_1268.MAIN_HAND), full.activeHand));
	}

	static int eat(class_1309 user, class_1937 world) {
		// Returns what is left of a stack of 3 after one finished use, so 2 means an item was
		// eaten and 3 means none was.
		return FEAST.method_7861(new class_1799(3), world, user).count;
	}

	@Test
	void finishEatingFeedsAndOnTheServerBuffsAndScales() {
		class_1657 player = new class_1657(), creative = new class_1657(), client = new class_1657();
		class_1309 mob = new class_1309();
		class_1937 server = new class_1937(false);
		player.foodLevel = 6;
		creative.field_7477 = true;
		// One item is eaten by the survival and client-side players, none by the creative one
		// (field_7477) or the mob; food and saturation reach 20 and scale 1.5 for the server-side
		// player, the client-side one gains saturation but no effects, and the server world
		// records two sounds across its three meals.
		assertEquals(List.of(2, 3, 2, 3, 20, 20F, 20F, 1.5F, 1F, Map.of(), Map.of(), 2), List.of(eat(player, server), eat(creative, server), eat(client, new class_1937(true)), eat(mob, server),
			player.foodLevel, player.saturation, client.saturation, player.method_55693(), mob.method_55693(), client.effects, mob.effects, server.sounds.size()));
		// The effect map keeps insertion order, so this also fixes the order in which the effects
		// are applied.
		assertEquals("[resistance 3, absorption 4, strength 2, fire_resistance 0, luck 0]", player.effects.values().stream().map(e -> e.effect() + " " + e.amplifier()).toList().toString());
	}

	static String tooltip(boolean shift, boolean advanced) {
		List<class_2561> lines = new ArrayList<>();
		// This static flag outlives each call, so every call sets it rather than relying on the
		// previous test.
		class_437.shiftDown = shift;
		FEAST.method_67187(null, null, null, lines::add, new class_1836(advanced));
		return lines.toString();
	}

	@Test
	void tooltipDetailsOnlyWithShift() {
		// Without Shift, the tooltip holds only the description, the hint and, because the type is
		// advanced, the max stack line; the bracketed prefixes come from class_2561.toString.
		assertEquals("[[gold]A meal fit for a titan, [yellow][italic]Hold Shift for details, [dark_gray]Max Stack: 16]", tooltip(false, true));
		// With Shift the details show amplifiers 3 and 2 as Resistance IV and Strength III, the
		// text must end in '5 minutes', and [^.] forbids a period anywhere in it.
		assertTrue(tooltip(true, false).matches("[^.]*Resistance IV[^.]*Strength III[^.]*size[^.]*5 minutes]"));
	}
}
