/*
 * Provides a Swing panel where the user picks an event type and up to three numeric parameters,
 * each from a combo box. The first combo's selection decides which parameter combos are visible,
 * both when set from code through setEventCombo and when the user changes it. The version field
 * picks between two lists of entries. Version 1 is a trimmed built-in list whose index 5 stands
 * for event code 6, so setEventCombo and getEvento translate between index and code. Version 2 is
 * a caller-supplied list where index equals code.
 */
package lorvevo;

import java.awt.Component;

import javax.swing.JComboBox;
import javax.swing.JPanel;

public class LorveVoSeleccion extends JPanel {

    /**
     * Starts at 1 so the default constructor's setup runs in version 1 mode. Only
     * completaComboAcciones, and so the array constructor, changes it to 2.
     */
    int version = 1;

    /** Creates new form LorveVoSeleccion */
    public LorveVoSeleccion() {
        initComponents();
        // Each parameter combo holds the integers 0 to 127, so valid parameter indices lie in that
        // range.
        completaComboBox(jcmbParam1, 128);
        completaComboBox(jcmbParam2, 128);
        completaComboBox(jcmbParam3, 128);
        // Runs while all nine built-in entries still exist. Event 0 hides the three parameter
        // combos.
        setEventCombo(0, 10, 20, 30);

        version = 1;
        // Order matters because later entries shift down after each removal. The two removals at
        // index 6 drop the last two entries. Six entries remain: indices 0-4 unchanged, and index
        // 5 now shows "Subir Nivel", which was index 6.
        jcmbEvento.removeItemAt(5);
        jcmbEvento.removeItemAt(6);
        jcmbEvento.removeItemAt(6);
    }

    public LorveVoSeleccion(String acciones[]) {
        this();

        // Called after this() so the default setup, including the trimming, already ran under
        // version 1.
        completaComboAcciones(acciones);
    }

    public void completaComboAcciones(String[] acciones) {
        // Replaces the whole list, so event codes equal combo indices and no remapping applies.
        version = 2;
        jcmbEvento.removeAllItems();

        for (String accion : acciones) {
            jcmbEvento.addItem(accion);
        }
    }

    /**
     * Adds Integer values 0 to elementos-1, so each selected index equals its value, e.g. 128
     * gives indices 0-127.
     */
    public void completaComboBox(JComboBox combo, int elementos) {
        combo.removeAllItems();

        for (int i = 0; i < elementos; i++) {
            combo.addItem(i);
        }
    }

    public void setEventCombo(int evento, int param1, int param2, int param3) {
        //Ajuste
        if (version == 1 && evento == 6) {
            evento = 5;
        }
        // setSelectedIndex throws IllegalArgumentException for an index outside the list, e.g. a
        // parameter of 128 or higher.
        jcmbEvento.setSelectedIndex(evento);
        jcmbParam1.setSelectedIndex(param1);
        jcmbParam2.setSelectedIndex(param2);
        jcmbParam3.setSelectedIndex(param3);
        // This switch only hides combos. In version 1 a code of 6 has already become 5, which no
        // case here matches.
        switch (evento) {
            case 0:
            case 1:
            case 2:
                jcmbParam1.setVisible(false);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 3:
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 4:
                jcmbParam3.setVisible(false);
                break;
            case 6:
                jcmbParam1.setVisible(false);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;

        }
    }

    /** This method is called from within the constructor to
     * initialize the form.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {
        jcmbEvento = new JComboBox<String>();
        jcmbParam1 = new JComboBox<String>();
        jcmbParam2 = new JComboBox<String>();
        jcmbParam3 = new JComboBox<String>();

        // With a null layout, every child is placed by the setBounds calls below.
        setLayout(null);

        jcmbEvento.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Deshabilitado", "Bajar PC", "Subir PC", "PC Fijo", "CC Fijo", "CC Fijo Alt.", "Subir Nivel", "Note On", "Note Off"}));
        // Registered after setModel, so filling the initial list does not call it.
        jcmbEvento.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                jcmbEventoActionPerformed(evt);
            }
        });
        add(jcmbEvento);
        jcmbEvento.setBounds(0, 0, 130, 25);

        jcmbParam1.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        add(jcmbParam1);
        jcmbParam1.setBounds(136, 0, 60, 25);

        jcmbParam2.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        add(jcmbParam2);
        jcmbParam2.setBounds(200, 0, 60, 25);

        jcmbParam3.setModel(new javax.swing.DefaultComboBoxModel<String>(new String[]{"Item 1", "Item 2", "Item 3", "Item 4"}));
        add(jcmbParam3);
        jcmbParam3.setBounds(263, 0, 60, 25);
    }

    /**
     * Shows parameter combos by selected index: index 3 shows one, indices 4, 7 and 8 show two,
     * and indices 0-2 and 6 show none.
     */
    private void jcmbEventoActionPerformed(java.awt.event.ActionEvent evt) {
        int evento = jcmbEvento.getSelectedIndex();
        switch (evento) {
            case 0:
                jcmbParam1.setVisible(false);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 1:
                jcmbParam1.setVisible(false);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 2:
                jcmbParam1.setVisible(false);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 3:
                jcmbParam1.setVisible(true);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 4:
                jcmbParam1.setVisible(true);
                jcmbParam2.setVisible(true);
                jcmbParam3.setVisible(false);
                break;
            // In version 1 this index is the "Subir Nivel" entry and all three combos hide. In
            // version 2 all three show.
            case 5: {
                boolean visible = version != 1;
                jcmbParam1.setVisible(visible);
                jcmbParam2.setVisible(visible);
                jcmbParam3.setVisible(visible);
                break;
            }
            case 6:
                jcmbParam1.setVisible(false);
                jcmbParam2.setVisible(false);
                jcmbParam3.setVisible(false);
                break;
            case 7:
                jcmbParam1.setVisible(true);
                jcmbParam2.setVisible(true);
                jcmbParam3.setVisible(false);
                break;
            case 8:
                jcmbParam1.setVisible(true);
                jcmbParam2.setVisible(true);
                jcmbParam3.setVisible(false);
                break;
        }
    }

    /**
     * Maps the index back to an event code. In version 1, index 5 returns 6, so this method never
     * returns 5 there.
     */
    public int getEvento() {
        if (version == 1 && jcmbEvento.getSelectedIndex() == 5) {
            return jcmbEvento.getSelectedIndex() + 1;
        }
        return jcmbEvento.getSelectedIndex();
    }

    /**
     * Parameter 1 counts only for event codes 3 to 8. Any other code yields 0 whatever the combo
     * shows.
     */
    public int getParam1() {
        int ev = getEvento();
        if (ev > 2 && ev < 9) {
            return jcmbParam1.getSelectedIndex();
        }
        return 0;
    }

    /**
     * Parameter 2 counts only for event codes 4 to 8.
     */
    public int getParam2() {
        int ev = getEvento();
        if (ev > 3 && ev < 9) {
            return jcmbParam2.getSelectedIndex();
        }
        return 0;
    }

    /**
     * Only event code 5 reads parameter 3. Because getEvento never returns 5 in version 1, this
     * returns 0 there.
     */
    public int getParam3() {
        int ev = getEvento();
        if (ev > 4 && ev < 6) {
            return jcmbParam3.getSelectedIndex();
        }
        return 0;
    }

    /**
     * Applies the state to each child combo in turn.
     */
    public void setEnabled(boolean state) {
        Component[] com = this.getComponents();

        for (int i = 0; i < com.length; i++) {
            com[i].setEnabled(state);
        }
    }

    private JComboBox<String> jcmbEvento;
    private JComboBox<String> jcmbParam1;
    private JComboBox<String> jcmbParam2;
    private JComboBox<String> jcmbParam3;
}
