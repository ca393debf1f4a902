/*
 * Short example of a host program: opens a window holding one LorveVoSeleccion, with the built-in
 * list, or with the arguments as the caller's list, and prints what was chosen when it is closed.
 */
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import lorvevo.LorveVoSeleccion;

public class Ejemplo {

    public static void main(String[] args) {
        SwingUtilities.invokeLater(() -> {
            LorveVoSeleccion seleccion = args.length == 0 ? new LorveVoSeleccion() : new LorveVoSeleccion(args);
            JFrame ventana = new JFrame("LorveVoSeleccion");
            ventana.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            ventana.addWindowListener(new WindowAdapter() {
                public void windowClosed(WindowEvent evt) {
                    System.out.println("Evento " + seleccion.getEvento() + ": " + seleccion.getParam1() + " "
                            + seleccion.getParam2() + " " + seleccion.getParam3());
                }
            });
            ventana.add(seleccion);
            ventana.setSize(350, 70);
            ventana.setVisible(true);
        });
    }
}
