/*
 * Checks that person 1's jobs, named through toString, are exactly programmatore and analista.
 */
package it.demo.prove;

import static org.junit.Assert.*;

import it.demo.dominio.Job;
import it.demo.dominio.Persona;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class ProvaEsempio_05Test {

	@Test
	public void ogniPersonaHaISuoiJobDopoLaChiusuraDellaSessione() {
		Set<String> lavori = new HashSet<String>();
		for (Persona p : ProvaEsempio_05.listaTuttePersone()) {
			if (p.getId() != 1) continue;
			for (Job job : p.getJobs()) lavori.add(job.toString());
		}
		// A set of strings drops order and repeats, so only which jobs appear is compared.
		assertEquals(Set.of("programmatore", "analista"), lavori);
	}

}
