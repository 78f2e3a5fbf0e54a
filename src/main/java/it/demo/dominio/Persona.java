package it.demo.dominio;

import java.util.HashSet;
import java.util.Set;

// Ogni persona lavora in un dipartimento e ha un insieme di job (molti a molti con Job)

public class Persona {
	private long id; // identificativo, corrisponde alla chiave
	private String nome;
	private Dipartimento dipartimento; // il dipartimento in cui lavora
	private Set<Job> jobs = new HashSet<Job>(); // i job che svolge
	
	
	public Persona(){}
	
	public Persona(String nome){
		this.nome=nome;
	}

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Dipartimento getDipartimento() {
		return dipartimento;
	}

	public void setDipartimento(Dipartimento dipartimento) {
		this.dipartimento = dipartimento;
	}

	public Set<Job> getJobs() {
		return jobs;
	}

	public void setJobs(Set<Job> jobs) {
		this.jobs = jobs;
	}
	
	public String toString(){
		return nome+" "+jobs;
	}
	
}
