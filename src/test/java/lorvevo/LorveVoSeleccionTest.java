/*
 * One test for each job of the panel, then the branches they rest on. A user's pick is
 * setSelectedIndex on the event combo, reached through the panel's components.
 */
package lorvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import javax.swing.JComboBox;

import org.junit.Test;

public class LorveVoSeleccionTest {

    /**
     * Nine caller-supplied names, so index i holds "Ai"; with this list the tests expect event
     * numbers to equal combo indices, with no adjustment.
     */
    private static final String[] ACCIONES = {"A0", "A1", "A2", "A3", "A4", "A5", "A6", "A7", "A8"};

    /**
     * Relies on the panel's child order: child 0 is the event combo and children 1 to 3 are the
     * parameter combos, so a layout change would break the cast or test the wrong combo.
     */
    private static JComboBox<?> combo(LorveVoSeleccion panel, int i) {
        return (JComboBox<?>) panel.getComponent(i);
    }

    private static void assertVisibles(LorveVoSeleccion panel, boolean p1, boolean p2, boolean p3) {
        assertEquals(p1, combo(panel, 1).isVisible());
        assertEquals(p2, combo(panel, 2).isVisible());
        assertEquals(p3, combo(panel, 3).isVisible());
    }

    @Test
    public void listaIncorporadaRecortada() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        // The built-in list is expected to hold six entries, ending with "Subir Nivel" at index 5,
        // and each parameter combo holds the integers 0 to 127.
        assertEquals(6, combo(panel, 0).getItemCount());
        assertEquals("Subir Nivel", combo(panel, 0).getItemAt(5));
        for (int i = 1; i <= 3; i++) {
            assertEquals(128, combo(panel, i).getItemCount());
            assertEquals(127, combo(panel, i).getItemAt(127));
        }
        assertEquals(0, combo(panel, 0).getSelectedIndex());
        // A fresh panel starts on index 0 with no parameter combo shown.
        assertVisibles(panel, false, false, false);
    }

    @Test
    public void listaDelLlamadorSinAjuste() {
        LorveVoSeleccion panel = new LorveVoSeleccion(ACCIONES);
        assertEquals(9, combo(panel, 0).getItemCount());
        // With the caller's list, event 6 selects index 6 directly.
        panel.setEventCombo(6, 0, 0, 0);
        assertEquals("A6", combo(panel, 0).getSelectedItem());

        LorveVoSeleccion otro = new LorveVoSeleccion();
        // Replacing the list of a panel built with the built-in one also drops the adjustment, so
        // index 5 reads back as event 5, where leeEventoYParametros gets 6.
        otro.completaComboAcciones(ACCIONES);
        combo(otro, 0).setSelectedIndex(5);
        assertEquals(5, otro.getEvento());
    }

    @Test
    public void setEventComboEligeYMuestra() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        panel.setEventCombo(4, 1, 2, 3);
        assertVisibles(panel, true, true, false);
        // Event 3 shows only the first parameter, yet the hidden third combo still takes the value
        // 30.
        panel.setEventCombo(3, 10, 20, 30);
        assertEquals(3, combo(panel, 0).getSelectedIndex());
        assertEquals(10, combo(panel, 1).getSelectedItem());
        assertEquals(30, combo(panel, 3).getSelectedItem());
        assertVisibles(panel, true, false, false);
        // On the built-in list, event 6 lands on index 5, "Subir Nivel", and shows no parameter.
        panel.setEventCombo(6, 0, 0, 0);
        assertEquals("Subir Nivel", combo(panel, 0).getSelectedItem());
        assertVisibles(panel, false, false, false);
    }

    @Test
    public void eleccionDelUsuarioMuestraSusParametros() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        // A pick made on the combo itself must update visibility just as setEventCombo does.
        combo(panel, 0).setSelectedIndex(4);
        assertVisibles(panel, true, true, false);
        combo(panel, 0).setSelectedIndex(0);
        assertVisibles(panel, false, false, false);
    }

    @Test
    public void leeEventoYParametros() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        panel.setEventCombo(4, 10, 20, 30);
        assertEquals(4, panel.getEvento());
        assertEquals(10, panel.getParam1());
        assertEquals(20, panel.getParam2());
        // On the built-in list, index 5 reads as event 6, the reverse of the mapping setEventCombo
        // uses.
        combo(panel, 0).setSelectedIndex(5);
        assertEquals(6, panel.getEvento());
    }

    @Test
    public void setEnabledAlcanzaATodosLosCombos() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        panel.setEnabled(false);
        for (int i = 0; i < 4; i++) {
            assertEquals(false, combo(panel, i).isEnabled());
        }
    }

    @Test
    public void completaComboBoxLlenaDeCeroAnMenosUno() {
        // The preset 99 must be gone afterwards, so completaComboBox is expected to clear the
        // combo before adding 0 to 4.
        JComboBox<Integer> combo = new JComboBox<Integer>(new Integer[]{99});
        new LorveVoSeleccion().completaComboBox(combo, 5);
        assertEquals(5, combo.getItemCount());
        assertEquals(4, (int) combo.getItemAt(4));
    }

    @Test
    public void version2Evento5MuestraYLeeLosTres() {
        // Event 5 has its own entry only in the caller's list; with that list all three parameters
        // show and getParam3 returns the value set.
        LorveVoSeleccion panel = new LorveVoSeleccion(ACCIONES);
        panel.setEventCombo(5, 10, 20, 30);
        assertVisibles(panel, true, true, true);
        assertEquals(5, panel.getEvento());
        assertEquals(30, panel.getParam3());
    }

    @Test
    public void parametrosSinUsoDanCero() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        // The getters return 0 for parameters the current event does not use, even though those
        // combos were given 10, 20 and 30.
        panel.setEventCombo(0, 10, 20, 30);
        assertEquals(0, panel.getParam1());
        panel.setEventCombo(3, 10, 20, 30);
        assertEquals(10, panel.getParam1());
        assertEquals(0, panel.getParam2());
        panel.setEventCombo(6, 10, 20, 30);
        assertEquals(0, panel.getParam3());
    }

    @Test
    public void parametroFueraDeRangoRechazado() {
        LorveVoSeleccion panel = new LorveVoSeleccion();
        // 128 is one past the largest item, 127, so a value with no matching entry must be refused
        // with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> panel.setEventCombo(3, 128, 0, 0));
    }
}
